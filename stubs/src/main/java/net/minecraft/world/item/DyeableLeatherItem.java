// Stand-in, not the engine's code.
package net.minecraft.world.item;

public interface DyeableLeatherItem {
}
