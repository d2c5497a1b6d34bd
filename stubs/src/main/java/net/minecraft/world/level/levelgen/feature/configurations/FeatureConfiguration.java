// Stand-in, not engine code.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
