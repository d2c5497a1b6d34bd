package com.lanrinor.config;

import com.lanrinor.api.config.GeneralConfigValues;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.event.config.ModConfigEvent;

/**
 * The mod's common config. Register SPEC as the COMMON config and onLoad on the mod bus:
 * onLoad copies the loaded values into GeneralConfigValues.
 */
public class GeneralModConfig {
	public static final ForgeConfigSpec SPEC;
	/**
	 * Its range check keeps the fraction between 0.0 and 1.0. onLoad does not copy it into
	 * GeneralConfigValues.
	 */
	public static final ForgeConfigSpec.DoubleValue MA_TIER_PCT;
	public static final ForgeConfigSpec.IntValue LIGHT_PYLON_BRIGHTNESS_THRESHOLD;
	public static final ForgeConfigSpec.DoubleValue BRIMSTONE_PER_HEART;

	static {
		ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
		MA_TIER_PCT = builder.comment("Fraction of a tier's progression conditions a player must complete to advance.")
				.defineInRange("tierProgressionPct", 0.5, 0.0, 1.0);
		LIGHT_PYLON_BRIGHTNESS_THRESHOLD = builder.comment("The light pylon lights air whose block light is below this.")
				.defineInRange("lightPylonBrightnessThreshold", GeneralConfigValues.LightPylonBrightnessThreshold, 0, 15);
		BRIMSTONE_PER_HEART = builder.comment("Mana a simulacrum gets for each point of health its caster pays.")
				.defineInRange("brimstonePerHeart", GeneralConfigValues.BrimstonePerHeart, 0.0, 1000.0);
		// The spec is built only after every define call, since values defined later would be
		// missing from it.
		SPEC = builder.build();
	}

	public static void onLoad(ModConfigEvent event) {
		// onLoad fires for other configs as well, and those are ignored.
		if (event.getConfig().getSpec() != SPEC)
			return;
		GeneralConfigValues.LightPylonBrightnessThreshold = LIGHT_PYLON_BRIGHTNESS_THRESHOLD.get();
		// The double config value is narrowed to float here. The range check has already limited
		// it to 0 through 1000.
		GeneralConfigValues.BrimstonePerHeart = BRIMSTONE_PER_HEART.get().floatValue();
	}
}
