/*
 * A construct's state lives in synched MANA and DEFEATED entries, a ConstructData of parts and
 * capabilities, a six-slot inventory list and an owner UUID. m_7380_ writes mana, defeat ticks,
 * parts, capabilities and the owner, and m_7378_ reads the same keys back. getFaction follows the
 * owner UUID to a player and then to its progression capability. m_8119_ counts the defeat down
 * before the superclass step, and setTask resets a task before handing it to f_21345_.
 */
package com.lanrinor.entities.constructs.animated;

import com.lanrinor.api.ManaAndArtificeMod;
import com.lanrinor.api.capabilities.IPlayerProgression;
import com.lanrinor.api.entities.construct.ConstructCapability;
import com.lanrinor.api.entities.construct.ConstructMaterial;
import com.lanrinor.api.entities.construct.IConstruct;
import com.lanrinor.api.entities.construct.ai.ConstructAITask;
import com.lanrinor.api.faction.IFaction;
import com.lanrinor.api.items.DynamicItemFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * An animated construct: a golem assembled from parts of various materials, whose parts grant it capabilities. It
 * holds mana (when it can store it), carries items in its hands and a small inventory, serves its owner's faction and
 * runs the tasks it is given. A defeated construct stands still until the defeat wears off.
 */
public class Construct extends AbstractGolem implements IConstruct<Construct>, ConstructEntity {
	/**
	 * Holds an amount of mana, not a fraction; getManaPct divides it by MAX_MANA, so 250 reads as
	 * 0.25.
	 */
	private static final EntityDataAccessor<Float> MANA = SynchedEntityData.m_135353_(Construct.class, EntityDataSerializers.f_135029_);
	/**
	 * Remaining defeat ticks; isDefeated is true only above 0, so both 0 and negative values mean
	 * the construct is active.
	 */
	private static final EntityDataAccessor<Integer> DEFEATED = SynchedEntityData.m_135353_(Construct.class, EntityDataSerializers.f_135028_);
	private static final float MAX_MANA = 1000f;
	private static final int INVENTORY_SIZE = 6;
	private final ConstructData data = new ConstructData();
	/**
	 * Six slots that each start as ItemStack.f_41583_; getSlots reports the list size, so
	 * INVENTORY_SIZE alone sets the slot count, and an index outside 0 to 5 throws.
	 */
	private final NonNullList<ItemStack> inventory = NonNullList.m_122780_(INVENTORY_SIZE, ItemStack.f_41583_);
	/**
	 * Null until setOwner runs or a tag with an owner key is loaded; getFaction returns null while
	 * it is.
	 */
	private UUID owner;

	public Construct(EntityType<? extends Construct> type, Level level) {
		super(type, level);
	}

	@Override
	public ConstructData getConstructData() {
		return data;
	}

	public void setOwner(Player player) {
		this.owner = player.m_20148_();
	}

	@Override
	public IFaction getFaction() {
		// A null result from m_46003_, or a missing capability, ends the chain with null instead
		// of throwing.
		Player player = owner == null ? null : this.m_9236_().m_46003_(owner);
		IPlayerProgression progression = player == null ? null : player.getCapability(ManaAndArtificeMod.getProgressionCapability()).orElse(null);
		return progression == null ? null : progression.getAlliedFaction();
	}

	@Override
	public Construct asEntity() {
		return this;
	}

	@Override
	public int getSlots() {
		return inventory.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return inventory.get(slot);
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		inventory.set(slot, stack);
	}

	@Override
	public InteractionHand[] getCarryingHands() {
		// Keeps the hands in InteractionHand.values() order, and only those whose m_21120_ stack
		// gives false for m_41619_; with both hands empty the array is empty, not null.
		return Arrays.stream(InteractionHand.values()).filter(h -> !this.m_21120_(h).m_41619_()).toArray(InteractionHand[]::new);
	}

	@Override
	public boolean hasItem(DynamicItemFilter filter) {
		// Checks the m_21205_ stack, then m_21206_, then each inventory slot, and stops at the
		// first match.
		return filter.matches(this.m_21205_()) || filter.matches(this.m_21206_()) || inventory.stream().anyMatch(filter::matches);
	}

	@Override
	public boolean isCapabilityEnabled(ConstructCapability capability) {
		return data.isCapabilityEnabled(capability);
	}

	/**
	 * Gives the construct a task: it starts afresh and runs as one of the construct's goals.
	 */
	public void setTask(ConstructAITask<?> task) {
		// onTaskSet runs before the task reaches f_21345_, so whatever it resets is already fresh
		// when the goal is first used.
		task.onTaskSet();
		this.f_21345_.m_25352_(1, task);
	}

	public float getManaPct() {
		return this.f_19804_.m_135370_(MANA) / MAX_MANA;
	}

	public void adjustMana(float amount) {
		// amount may be negative to spend mana; the sum is passed to Mth.m_14036_ with 0 and
		// MAX_MANA before it is stored.
		this.f_19804_.m_135381_(MANA, Mth.m_14036_(this.f_19804_.m_135370_(MANA) + amount, 0, MAX_MANA));
	}

	/**
	 * The m_21573_().m_26573_() call that m_8119_ repeats on each defeated call is made here at
	 * once as well.
	 */
	public void setDefeated(int ticks) {
		this.f_19804_.m_135381_(DEFEATED, ticks);
		this.m_21573_().m_26573_();
	}

	public boolean isDefeated() {
		return this.f_19804_.m_135370_(DEFEATED) > 0;
	}

	@Override
	public void m_8119_() {
		// Only non-client calls count down; the client just sees DEFEATED through synched data.
		// For example, setDefeated(3) steps through 2, 1, 0, and isDefeated is false after the
		// third call.
		if (isDefeated() && !this.m_9236_().m_5776_()) {
			this.f_19804_.m_135381_(DEFEATED, this.f_19804_.m_135370_(DEFEATED) - 1);
			this.m_21573_().m_26573_();
			this.m_20256_(Vec3.f_82478_);
		}
		// Comes after the defeat handling, so the superclass step sees the motion already zeroed.
		super.m_8119_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(MANA, 0f);
		this.f_19804_.m_135372_(DEFEATED, 0);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128350_("mana", this.f_19804_.m_135370_(MANA));
		tag.m_128405_("defeated", this.f_19804_.m_135370_(DEFEATED));
		// Parts and capabilities are saved as enum ordinals, so reordering or inserting
		// ConstructMaterial or ConstructCapability constants changes what saved constructs load
		// as.
		tag.m_128385_("parts", data.parts.stream().mapToInt(Enum::ordinal).toArray());
		tag.m_128385_("capabilities", data.capabilities.stream().mapToInt(Enum::ordinal).toArray());
		if (owner != null)
			tag.m_128362_("owner", owner);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.f_19804_.m_135381_(MANA, tag.m_128457_("mana"));
		this.f_19804_.m_135381_(DEFEATED, tag.m_128451_("defeated"));
		// Both collections are cleared first, so a load replaces the existing parts and
		// capabilities rather than adding to them.
		data.parts.clear();
		data.capabilities.clear();
		// Each stored int is looked up in values(), which reverses the ordinal write in m_7380_.
		Arrays.stream(tag.m_128465_("parts")).forEach(i -> data.parts.add(ConstructMaterial.values()[i]));
		Arrays.stream(tag.m_128465_("capabilities")).forEach(i -> data.capabilities.add(ConstructCapability.values()[i]));
		// Without an owner key, owner becomes null instead of keeping an earlier value.
		owner = tag.m_128403_("owner") ? tag.m_128342_("owner") : null;
	}

	/**
	 * What a construct is made of: the material of each of its parts, and the capabilities those parts give it.
	 */
	public static class ConstructData {
		/**
		 * A list, so duplicate materials and their order are kept; two parts of one material count
		 * twice.
		 */
		private final List<ConstructMaterial> parts = new ArrayList<>();
		/**
		 * An EnumSet, so a capability granted by several parts is held once.
		 */
		private final EnumSet<ConstructCapability> capabilities = EnumSet.noneOf(ConstructCapability.class);

		/**
		 * Called with no grants, it adds only the part.
		 */
		public void addPart(ConstructMaterial material, ConstructCapability... grants) {
			parts.add(material);
			capabilities.addAll(Arrays.asList(grants));
		}

		public List<ConstructMaterial> getPartsForMaterial(ConstructMaterial material) {
			// Its size is the part count for that material; for example, parts A, B, A give two
			// entries for A. The list returned by toList cannot be modified.
			return parts.stream().filter(p -> p == material).toList();
		}

		public boolean isCapabilityEnabled(ConstructCapability capability) {
			return capabilities.contains(capability);
		}
	}
}
