// Stand-in, not engine code.
package net.minecraft.nbt;

public interface Tag {
}
