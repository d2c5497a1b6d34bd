/*
 * A HARMFUL-category effect with no behaviour of its own: it hands the SHACKLES_OF_PAIN flag to
 * EffectWithCustomClientParticles and implements INoCreeperLingering.
 */
package com.lanrinor.effects.harmful;

import com.lanrinor.capabilities.entity.MAPFX;
import com.lanrinor.effects.interfaces.INoCreeperLingering;
import com.lanrinor.effects.particles.EffectWithCustomClientParticles;

import net.minecraft.world.effect.MobEffectCategory;

public class EffectShacklesOfPain extends EffectWithCustomClientParticles implements INoCreeperLingering {

    public EffectShacklesOfPain() {
        super(MobEffectCategory.HARMFUL, 0x34AB30, MAPFX.Flag.SHACKLES_OF_PAIN);
    }
}
