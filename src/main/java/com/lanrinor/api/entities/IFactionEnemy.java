/*
 * Lets an implementing type report the faction it belongs to.
 */
package com.lanrinor.api.entities;

import com.lanrinor.api.faction.IFaction;

public interface IFactionEnemy<T> {
	IFaction getFaction();
}
