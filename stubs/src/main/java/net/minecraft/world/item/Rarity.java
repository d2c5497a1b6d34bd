// Stand-in for the engine's Rarity: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
