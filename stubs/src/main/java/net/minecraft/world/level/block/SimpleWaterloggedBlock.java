// Stand-in, not engine code.
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}
