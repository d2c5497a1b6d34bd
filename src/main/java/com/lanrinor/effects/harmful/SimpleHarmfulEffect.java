/*
 * A MobEffect of the HARMFUL category, colored 0x6FA8DC, that adds nothing to MobEffect.
 */
package com.lanrinor.effects.harmful;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SimpleHarmfulEffect extends MobEffect {
	public SimpleHarmfulEffect() {
		super(MobEffectCategory.HARMFUL, 0x6FA8DC);
	}
}
