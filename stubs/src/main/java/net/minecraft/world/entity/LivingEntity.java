// Stand-in, not the engine's code.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private float lastHurt;
	public int f_20919_;
	public float f_20885_, f_20883_;
	public boolean f_20911_;
	public InteractionHand f_20912_;
	protected ItemStack f_20935_ = ItemStack.f_41583_;
	protected int f_20936_;
	private InteractionHand usingHand = InteractionHand.MAIN_HAND;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() { return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22284_); }
	public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }
	public float m_21223_() { return health; }
	public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

	public void m_5634_(float amount) {
		if (health > 0)
			m_21153_(health + amount);
	}

	public boolean m_21224_() { return health <= 0; }

	@Override
	public boolean m_6084_() { return !m_213877_() && health > 0; }

	@Override
	public boolean m_6087_() { return !m_213877_(); }
	public int m_21230_() { return (int) Math.floor(m_21133_(Attributes.f_22284_)); }

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_6673_(source) || f_19853_.m_5776_() || m_21224_())
			return false;
		// Shields, knockback and hurt sounds from Minecraft's version are not applied here.
		if (f_19802_ > 10) {
			if (amount <= lastHurt)
				return false;
			m_6475_(source, amount - lastHurt);
		} else {
			f_19802_ = 20;
			m_6475_(source, amount);
		}
		lastHurt = amount;
		return true;
	}

	protected void m_6475_(DamageSource source, float amount) {
		if (!source.m_269415_().bypassesArmor()) {
			float armour = m_21230_();
			// Minecraft's rule with toughness taken as zero, and without resistance, enchantments
			// or absorption: 10 armour against 8 damage gives max(2, 6) = 6, so 8 × 19/25 = 6.08.
			amount *= 1.0F - Math.min(20.0F, Math.max(armour / 5.0F, armour - amount / 2.0F)) / 25.0F;
		}
		m_21153_(health - amount);
		if (m_21224_())
			m_6667_(source);
	}

	public void m_6667_(DamageSource source) {}
	public MobType m_6336_() { return MobType.f_21640_; }
	public boolean m_6126_() { return false; }

	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance old = effects.get(instance.m_19544_());
		if (old != null) {
			// A weaker instance is simply refused, and a stronger one replaces the old outright,
			// whereas Minecraft keeps the longer-lasting weaker effect hidden and falls back to
			// it.
			if (instance.m_19564_() < old.m_19564_() || instance.m_19564_() == old.m_19564_() && instance.m_19557_() <= old.m_19557_())
				return false;
			old.m_19544_().m_6386_(this, attributes, old.m_19564_());
		}
		effects.put(instance.m_19544_(), instance);
		instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
		return true;
	}

	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
	public Collection<MobEffectInstance> m_21220_() { return effects.values(); }

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance old = effects.remove(effect);
		if (old != null)
			effect.m_6386_(this, attributes, old.m_19564_());
		return old != null;
	}

	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
	public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
	public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }
	public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }

	public void m_6674_(InteractionHand hand) {
		f_20911_ = true;
		f_20912_ = hand;
	}

	public void m_21190_(InteractionHand hand) {}

	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && f_20935_.m_41619_()) {
			f_20935_ = stack;
			f_20936_ = stack.m_41779_();
			usingHand = hand;
		}
	}

	public boolean m_6117_() { return !f_20935_.m_41619_(); }
	public InteractionHand m_7655_() { return usingHand; }
	public int m_21212_() { return f_20936_; }

	public void m_5810_() {
		f_20935_ = ItemStack.f_41583_;
		f_20936_ = 0;
	}

	public float m_20998_(float partialTicks) { return 0; }
	public boolean m_21255_() { return m_20291_(7); }
	public int m_21256_() { return 0; }
	public boolean m_21209_() { return false; }

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_19802_ > 0)
			f_19802_--;
		for (MobEffectInstance instance : new ArrayList<>(effects.values()))
			if (!instance.m_19552_(this, () -> {}) && effects.get(instance.m_19544_()) == instance)
				m_21195_(instance.m_19544_());
		if (m_6117_()) {
			f_20935_.m_41720_().m_5929_(f_19853_, this, f_20935_, f_20936_);
			if (--f_20936_ <= 0 && !f_19853_.m_5776_()) {
				ItemStack result = f_20935_.m_41671_(f_19853_, this);
				if (result != f_20935_)
					m_21008_(usingHand, result);
				m_5810_();
			}
		}
		m_8107_();
		if (m_21224_() && ++f_20919_ >= 20 && !(this instanceof Player))
			m_142687_(RemovalReason.KILLED);
	}

	public void m_8107_() {
		Vec3 motion = m_20184_();
		m_6478_(MoverType.SELF, motion);
		// No gravity is added and the drag is a flat 0.91; Minecraft pulls down by 0.08 a tick and
		// uses the ground block's friction.
		m_20256_(motion.m_82490_(0.91));
		if (!f_19853_.m_5776_() && m_6126_() && m_20069_())
			m_6469_(m_269291_().m_269063_(), 1.0F);
	}

	@Override
	protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
		if (!f_19853_.m_5776_() && onGround && f_19789_ > 0 && !state.m_60795_())
			state.m_60734_().addLandingEffects(state, (ServerLevel) f_19853_, pos, state, this, (int) (f_19789_ * 10));
		super.m_7840_(y, onGround, state, pos);
	}

	@Override
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		// Jump boost does not lower this as in Minecraft; a 5.5-block fall at multiplier 1 gives
		// ceil(2.5) = 3.
		int damage = (int) Math.ceil((distance - 3) * multiplier);
		return damage > 0 && m_6469_(source, damage);
	}
}
