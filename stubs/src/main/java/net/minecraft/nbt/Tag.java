// Stand-in, not the engine's code.
package net.minecraft.nbt;

public interface Tag {
	byte f_178203_ = 10;
}
