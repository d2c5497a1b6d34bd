package com.lanrinor.capabilities.entity;

/**
 * The mod's own client particle effects that can be shown on an entity.
 */
public class MAPFX {
	public enum Flag {
		CURSE_OF_AGONY,
		SHACKLES_OF_PAIN,
		SOUL_TRAP
	}
}
