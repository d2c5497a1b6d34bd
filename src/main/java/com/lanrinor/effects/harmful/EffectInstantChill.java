/*
 * An effect whose m_19461_ hook raises the target's m_146888_ value by 300 per amplifier level,
 * but only when m_142079_ holds for the target: amplifier 0 adds 300 and amplifier 2 adds 900.
 */
package com.lanrinor.effects.harmful;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EffectInstantChill extends SimpleHarmfulEffect {
    public EffectInstantChill() {
        super();
    }

    @Override
    public boolean m_8093_() {
        return true;
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return duration >= 1;
    }

    @Override
    public void m_19461_(Entity source, Entity indirectSource, LivingEntity living, int amplifier, double health) {
        if (living.m_142079_()) {
            living.m_146917_(living.m_146888_() + (300 * (amplifier + 1)));
        }
    }
}
