/*
 * A HARMFUL-category effect that only passes the SOUL_TRAP flag to EffectWithCustomClientParticles
 * and implements INoCreeperLingering, with no logic added here.
 */
package com.lanrinor.effects.harmful;

import com.lanrinor.capabilities.entity.MAPFX;
import com.lanrinor.effects.interfaces.INoCreeperLingering;
import com.lanrinor.effects.particles.EffectWithCustomClientParticles;

import net.minecraft.world.effect.MobEffectCategory;

public class EffectSoulTrap extends EffectWithCustomClientParticles implements INoCreeperLingering {

    public EffectSoulTrap() {
        super(MobEffectCategory.HARMFUL, 0x3D1378, MAPFX.Flag.SOUL_TRAP);
    }
}
