/*
 * Construct capabilities; a ConstructAITask starts only when every capability it requires is
 * enabled.
 */
package com.lanrinor.api.entities.construct;

public enum ConstructCapability {
	CARRY,
	STORE_MANA
}
