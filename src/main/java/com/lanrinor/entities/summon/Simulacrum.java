package com.lanrinor.entities.summon;

import com.lanrinor.api.spells.targeting.SpellContext;
import com.lanrinor.api.spells.targeting.SpellSource;
import com.lanrinor.api.spells.targeting.SpellTargetHelper;
import com.lanrinor.entities.EntityInit;
import com.lanrinor.spells.SpellCaster;
import com.lanrinor.spells.crafting.SpellRecipe;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A mirror image of its owner, standing at a fixed distance to the owner's side and looking where the owner looks.
 * It runs on the brimstone its owner paid for it: one point per tick, and the spell's complexity for every spell of
 * the owner's it repeats. It fades when the brimstone runs out or the owner is gone.
 */
public class Simulacrum extends PathfinderMob {
	private static final EntityDataAccessor<Integer> OWNER = SynchedEntityData.m_135353_(Simulacrum.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Float> MANA_PCT = SynchedEntityData.m_135353_(Simulacrum.class, EntityDataSerializers.f_135029_);
	private float mana;
	private float maxMana;
	private float offset;

	public Simulacrum(EntityType<? extends Simulacrum> type, Level level) {
		super(type, level);
	}

	public Simulacrum(Level level, int mana, Player owner, float offset) {
		this(EntityInit.SIMULACRUM.get(), level);
		this.mana = this.maxMana = mana;
		this.offset = offset;
		this.f_19804_.m_135381_(OWNER, owner.m_19879_());
		this.f_19804_.m_135381_(MANA_PCT, 1.0f);
		followOwner(owner);
	}

	public Player getOwner() {
		return this.m_9236_().m_6815_(this.f_19804_.m_135370_(OWNER)) instanceof Player player ? player : null;
	}

	public float getManaPct() {
		return this.f_19804_.m_135370_(MANA_PCT);
	}

	/**
	 * Casts the spell its owner just cast, from its own eyes along its own look, at its own brimstone's cost.
	 */
	public void castSpell(ItemStack stack, SpellRecipe spell, InteractionHand hand) {
		Level level = this.m_9236_();
		if (level.m_5776_() || spell == null)
			return;
		SpellCaster.ApplyComponents(spell, new SpellSource(this, hand), SpellTargetHelper.lookTarget(this, getOwner()), new SpellContext(level, spell));
		spendMana(spell.getComplexity());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_().m_5776_())
			return;
		Player owner = getOwner();
		if (owner == null || !owner.m_6084_()) {
			this.m_146870_();
			return;
		}
		followOwner(owner);
		spendMana(1);
	}

	private void followOwner(Player owner) {
		double yaw = Math.toRadians(owner.m_146908_());
		this.m_19890_(owner.m_20185_() - Math.cos(yaw) * offset, owner.m_20186_(), owner.m_20189_() - Math.sin(yaw) * offset, owner.m_146908_(), owner.m_146909_());
		this.f_20885_ = owner.f_20885_;
	}

	private void spendMana(float amount) {
		mana -= amount;
		this.f_19804_.m_135381_(MANA_PCT, maxMana > 0 ? Math.max(mana / maxMana, 0) : 0);
		if (mana <= 0)
			this.m_146870_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(OWNER, -1);
		this.f_19804_.m_135372_(MANA_PCT, 0f);
	}
}
