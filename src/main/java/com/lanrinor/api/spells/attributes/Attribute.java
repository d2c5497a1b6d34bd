package com.lanrinor.api.spells.attributes;

/**
 * The tunable values of a spell part. DURATION is in seconds.
 */
public enum Attribute {
	MAGNITUDE,
	LESSER_MAGNITUDE,
	DAMAGE,
	DURATION,
	RADIUS,
	RANGE,
	PRECISION
}
