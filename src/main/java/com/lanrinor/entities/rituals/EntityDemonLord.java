package com.lanrinor.entities.rituals;

import com.lanrinor.api.particles.MAParticleType;
import com.lanrinor.api.particles.ParticleInit;
import com.mojang.math.Vector3f;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * The demon lord a ritual calls up. It waits for an offering thrown at its feet, consumes it, points at its caller
 * and lifts them, then leaves. Each step is a pose of DemonLordModel that takes ANIM_TICKS to reach.
 */
public class EntityDemonLord extends Entity {
	private static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(EntityDemonLord.class, EntityDataSerializers.f_135030_);
	private static final float ANIM_TICKS = 20f;
	/** How long each pose is held before the next one; waiting_item lasts until an item is offered. */
	private static final Map<String, Integer> HOLD = Map.of("neutral", 40, "consuming_item", 40, "pointing_caster", 40, "lifting_caster", 60);
	private static final Map<String, String> NEXT = Map.of("neutral", "waiting_item", "consuming_item", "pointing_caster", "pointing_caster", "lifting_caster");
	private String shownAnimation = "neutral";
	private int lastAnimChange = 0;
	private Vector3f leftHand;

	public EntityDemonLord(EntityType<? extends EntityDemonLord> type, Level level) {
		super(type, level);
	}

	public String getCurrentAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setCurrentAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	public int getLastAnimChangeTimer() {
		return lastAnimChange;
	}

	public float getAnimationPct(float partialTick) {
		return Math.min((lastAnimChange + partialTick) / ANIM_TICKS, 1.0f);
	}

	/**
	 * Keeps the point DemonLordModel works out for the left thumb, where the flame rises. The model's chain starts
	 * below Base, whose pivot (0, 24, 3) is at the feet, and the point comes unturned; DemonLordRenderer turns the
	 * lord by 180 - yaw about its position.
	 */
	public void setLeftHandTransform(Vector3f position) {
		Vec3 offset = new Vec3(position.m_122239_() - m_20185_(), position.m_122260_() - 1.5 - m_20186_(), position.m_122269_() + 3 / 16.0 - m_20189_());
		this.leftHand = new Vector3f(m_20182_().m_82549_(offset.m_82524_((float) Math.toRadians(180 - m_146908_()))));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		String current = getCurrentAnimation();
		if (!current.equals(shownAnimation)) {
			shownAnimation = current;
			lastAnimChange = 0;
		} else {
			lastAnimChange++;
		}
		Level level = this.m_9236_();
		if (level.m_5776_()) {
			if (leftHand != null && current.equals("consuming_item"))
				level.m_7106_(new MAParticleType(ParticleInit.FLAME.get()), leftHand.m_122239_(), leftHand.m_122260_(), leftHand.m_122269_(), 0, 0.05, 0);
			return;
		}
		if (current.equals("waiting_item")) {
			for (ItemEntity offering : level.m_6443_(ItemEntity.class, this.m_20191_().m_82400_(3), e -> true)) {
				offering.m_146870_();
				setCurrentAnimation("consuming_item");
				return;
			}
		} else if (lastAnimChange >= HOLD.getOrDefault(current, 0)) {
			if (NEXT.containsKey(current))
				setCurrentAnimation(NEXT.get(current));
			else
				this.m_146870_();
		}
	}

	@Override
	protected void m_8097_() {
		this.f_19804_.m_135372_(ANIMATION, "neutral");
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		setCurrentAnimation(tag.m_128461_("animation"));
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128359_("animation", getCurrentAnimation());
	}
}
