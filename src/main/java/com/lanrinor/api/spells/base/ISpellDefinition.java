/*
 * Marker type for a spell definition; it declares no methods.
 */
package com.lanrinor.api.spells.base;

public interface ISpellDefinition {
}
