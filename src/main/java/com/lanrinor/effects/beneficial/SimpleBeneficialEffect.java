/*
 * Gives a MobEffect with the beneficial category and a fixed colour, and no behaviour of its own.
 */
package com.lanrinor.effects.beneficial;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SimpleBeneficialEffect extends MobEffect {
	public SimpleBeneficialEffect() {
		// 0x4F6A9E is the RGB colour value passed to MobEffect, the same for every effect of this
		// class.
		super(MobEffectCategory.BENEFICIAL, 0x4F6A9E);
	}
}
