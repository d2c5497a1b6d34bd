/*
 * The states a power request can be in; calculatePowerStatus yields all of them except NO_CONDUIT.
 */
package com.lanrinor.api.blocks.tile;

public enum PowerStatus {
	NOT_REQUESTING,
	NO_POWER,
	SUPPLIED,
	NO_CONDUIT,
	PARTIAL
}
