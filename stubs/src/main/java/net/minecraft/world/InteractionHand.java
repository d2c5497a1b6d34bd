// Stand-in for the engine's InteractionHand: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
