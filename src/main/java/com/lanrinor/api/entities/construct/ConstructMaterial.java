/*
 * Names six construct materials; their ordinals follow the order written.
 */
package com.lanrinor.api.entities.construct;

public enum ConstructMaterial {
	WICKERWOOD,
	WOOD,
	STONE,
	IRON,
	GOLD,
	OBSIDIAN
}
