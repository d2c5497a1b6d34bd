// Stand-in, not the engine's code.
package net.minecraft.data.worldgen.features;

import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public final class OreFeatures {
	public static final RuleTest f_195072_ = new RuleTest();
	public static final RuleTest f_195073_ = new RuleTest();
}
