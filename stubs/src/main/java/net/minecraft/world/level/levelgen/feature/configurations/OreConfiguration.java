// Stand-in, not the engine's code.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public record OreConfiguration(List<TargetBlockState> targetStates, int size) implements FeatureConfiguration {
	public static TargetBlockState m_161021_(RuleTest target, BlockState s) { return new TargetBlockState(target, s); }
	public record TargetBlockState(RuleTest target, BlockState state) {}
}
