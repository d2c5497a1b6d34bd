// Stand-in for Forge's ModConfig: not its code.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
	private final ForgeConfigSpec spec;

	public ModConfig(Type type, ForgeConfigSpec spec) { this.spec = spec; }
	public ForgeConfigSpec getSpec() { return spec; }

	public enum Type { COMMON, CLIENT, SERVER }
}
