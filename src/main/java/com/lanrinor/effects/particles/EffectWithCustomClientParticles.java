package com.lanrinor.effects.particles;

import com.lanrinor.capabilities.entity.MAPFX;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

// An effect whose afflicted entities show the mod's own client particles, chosen by the flag.
public class EffectWithCustomClientParticles extends MobEffect {
	public EffectWithCustomClientParticles(MobEffectCategory category, int color, MAPFX.Flag particleFlag) {
		super(category, color);
	}
}
