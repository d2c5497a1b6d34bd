package com.lanrinor.effects.particles;

import com.lanrinor.capabilities.entity.MAPFX;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

// An effect that stands for one of the mod's own client particle effects (the flag); the flag is not kept.
public class EffectWithCustomClientParticles extends MobEffect {
	public EffectWithCustomClientParticles(MobEffectCategory category, int color, MAPFX.Flag particleFlag) {
		super(category, color);
	}
}
