/*
 * Mote ritual fixed to the arcane affinity, yielding a greater arcane mote.
 */
package com.lanrinor.rituals.effects;

import com.lanrinor.api.affinity.Affinity;

public class RitualEffectForgottenLore extends RitualEffectMote {
	public RitualEffectForgottenLore() {
		super(Affinity.ARCANE);
	}
}
