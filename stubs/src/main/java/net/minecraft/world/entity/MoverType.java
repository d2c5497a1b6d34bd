// Stand-in, not the engine's code.
package net.minecraft.world.entity;

public enum MoverType {
	SELF
}
