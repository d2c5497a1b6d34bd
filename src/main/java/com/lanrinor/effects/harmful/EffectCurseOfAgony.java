/*
 * A HARMFUL effect, flagged CURSE_OF_AGONY for EffectWithCustomClientParticles, that deals 1.0
 * damage to its bearer only when the level's m_46467_ value is a multiple of 100.
 */
package com.lanrinor.effects.harmful;

import com.lanrinor.capabilities.entity.MAPFX;
import com.lanrinor.effects.particles.EffectWithCustomClientParticles;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class EffectCurseOfAgony extends EffectWithCustomClientParticles {
    public EffectCurseOfAgony() {
        super(MobEffectCategory.HARMFUL, 0xE16B5A, MAPFX.Flag.CURSE_OF_AGONY);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity living, int amplifier) {
        // m_6584_ never returns false, so this modulo check is the only gate on the damage.
        if (living.m_9236_().m_46467_() % 100 == 0)
            living.m_6469_(living.m_269291_().m_269341_(), 1.0f);
    }
}
