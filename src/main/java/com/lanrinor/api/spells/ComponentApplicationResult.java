/*
 * Outcome of applying a spell component, with its success flag readable directly.
 */
package com.lanrinor.api.spells;

public enum ComponentApplicationResult {
	SUCCESS(true),
	FAIL(false);

	public final boolean is_success;

	ComponentApplicationResult(boolean is_success) {
		this.is_success = is_success;
	}
}
