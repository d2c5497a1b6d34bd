// Stand-in, not the engine's code.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
