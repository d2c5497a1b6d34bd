/*
 * Attaches, in the constructor, one flat ADDITION modifier of 4 to Attributes.f_22284_, keyed by a
 * fixed UUID string.
 */
package com.lanrinor.effects.beneficial;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class EffectBulwark extends SimpleBeneficialEffect {

    public EffectBulwark() {
        super();
        this.m_19472_(Attributes.f_22284_, "72a01976-f534-43f6-b664-28d8fd4ba8bb", 4d, AttributeModifier.Operation.ADDITION);
    }
}
