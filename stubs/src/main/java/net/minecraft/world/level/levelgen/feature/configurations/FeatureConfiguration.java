// Stand-in, not the engine's code.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
