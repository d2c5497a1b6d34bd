// Stand-in, not engine code.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
