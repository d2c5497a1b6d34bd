// Stand-in for the engine's PlayerModelPart: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.entity.player;

public enum PlayerModelPart {
	CAPE, JACKET, LEFT_SLEEVE, RIGHT_SLEEVE, LEFT_PANTS_LEG, RIGHT_PANTS_LEG, HAT
}
