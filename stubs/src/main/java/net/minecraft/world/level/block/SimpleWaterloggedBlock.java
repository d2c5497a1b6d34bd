// Stand-in, not the engine's code.
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}
