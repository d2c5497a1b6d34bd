// Stand-in, not the engine's code.
package net.minecraft.nbt;

public interface Tag {
}
