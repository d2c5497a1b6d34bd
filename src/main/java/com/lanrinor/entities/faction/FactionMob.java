/*
 * Base class for the faction soldiers. Each subclass fixes an IFaction and a name at construction,
 * and the name becomes the key of both looping animations the single GeckoLib controller chooses
 * between. getFaction always returns the fixed faction, and getAnimatableInstanceCache hands
 * GeckoLib the cache created with the entity.
 */
package com.lanrinor.entities.faction;

import com.lanrinor.api.entities.IFactionEnemy;
import com.lanrinor.api.faction.IFaction;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A soldier of a faction, animated with GeckoLib: it plays animation.<name>.walk while it moves and
 * animation.<name>.idle otherwise.
 */
public abstract class FactionMob extends PathfinderMob implements GeoEntity, IFactionEnemy<FactionMob> {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private final IFaction faction;
	private final RawAnimation idle;
	private final RawAnimation walk;

	protected FactionMob(EntityType<? extends PathfinderMob> type, Level level, IFaction faction, String name) {
		super(type, level);
		this.faction = faction;
		// Built once per entity; for the name demon_imp this gives animation.demon_imp.idle, which
		// must match a key in the animation file FactionModel loads for the same name.
		this.idle = RawAnimation.begin().thenLoop("animation." + name + ".idle");
		this.walk = RawAnimation.begin().thenLoop("animation." + name + ".walk");
	}

	@Override
	public IFaction getFaction() {
		return faction;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		// Picks walk when m_165925_ of the motion exceeds 1.0E-6 and idle otherwise, so a mob
		// drifting slower than that still plays idle.
		controllers.add(new AnimationController<FactionMob>(this, state -> state.setAndContinue(this.m_20184_().m_165925_() > 1.0E-6 ? walk : idle)));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
