/*
 * Registers the mod's status effects in a deferred register under the "mna" namespace. Each field
 * holds a reference that resolves to its effect only after EFFECTS has been registered and the
 * registry has fired. The names passed in become the effects' ids.
 */
package com.lanrinor.effects;

import com.lanrinor.effects.beneficial.EffectBulwark;
import com.lanrinor.effects.beneficial.EffectSenseLife;
import com.lanrinor.effects.beneficial.SimpleBeneficialEffect;
import com.lanrinor.effects.harmful.EffectCurseOfAgony;
import com.lanrinor.effects.harmful.EffectInstantChill;
import com.lanrinor.effects.harmful.EffectShacklesOfPain;
import com.lanrinor.effects.harmful.EffectSoulTrap;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EffectInit {
	public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "mna");

	/**
	 * MANA_REGEN and CIRCLE_OF_POWER share one class. Each register call builds its own instance,
	 * so they stay separate effects, told apart only by id.
	 */
	public static final RegistryObject<SimpleBeneficialEffect> MANA_REGEN = EFFECTS.register("mana_regen", SimpleBeneficialEffect::new);
	public static final RegistryObject<SimpleBeneficialEffect> CIRCLE_OF_POWER = EFFECTS.register("circle_of_power", SimpleBeneficialEffect::new);
	public static final RegistryObject<EffectBulwark> BULWARK = EFFECTS.register("bulwark", EffectBulwark::new);
	public static final RegistryObject<EffectSenseLife> SENSE_LIFE = EFFECTS.register("sense_life", EffectSenseLife::new);
	public static final RegistryObject<EffectCurseOfAgony> CURSE_OF_AGONY = EFFECTS.register("curse_of_agony", EffectCurseOfAgony::new);
	public static final RegistryObject<EffectInstantChill> INSTANT_CHILL = EFFECTS.register("instant_chill", EffectInstantChill::new);
	public static final RegistryObject<EffectShacklesOfPain> SHACKLES_OF_PAIN = EFFECTS.register("shackles_of_pain", EffectShacklesOfPain::new);
	public static final RegistryObject<EffectSoulTrap> SOUL_TRAP = EFFECTS.register("soul_trap", EffectSoulTrap::new);
}
