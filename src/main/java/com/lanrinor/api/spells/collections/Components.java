/*
 * Builds each spell component once, when the class is first initialised, and indexes it by name so
 * that get resolves a name to the same shared instance. Every constant goes through create. create
 * derives the GUI icon path from the name, builds the component through its constructor and
 * records it in the name map.
 */
package com.lanrinor.api.spells.collections;

import com.lanrinor.api.spells.parts.SpellEffect;
import com.lanrinor.api.tools.RLoc;
import com.lanrinor.spells.components.ComponentAnimus;
import com.lanrinor.spells.components.ComponentBloodSacrifice;
import com.lanrinor.spells.components.ComponentBloodTendrils;
import com.lanrinor.spells.components.ComponentCurseOfAgony;
import com.lanrinor.spells.components.ComponentHemmorhage;
import com.lanrinor.spells.components.ComponentSenseLife;
import com.lanrinor.spells.components.ComponentShacklesOfPain;
import com.lanrinor.spells.components.ComponentSimulacrum;
import com.lanrinor.spells.components.ComponentSoulTrap;

import java.util.HashMap;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public class Components {
	/**
	 * This must stay declared above the constants. Static fields initialise in textual order, so
	 * otherwise create would find a null map.
	 */
	private static final HashMap<String, SpellEffect> BY_NAME = new HashMap<String, SpellEffect>();

	public static final SpellEffect ANIMUS = create("animus", ComponentAnimus::new);
	public static final SpellEffect BLOOD_SACRIFICE = create("blood_sacrifice", ComponentBloodSacrifice::new);
	public static final SpellEffect BLOOD_TENDRILS = create("blood_tendrils", ComponentBloodTendrils::new);
	public static final SpellEffect CURSE_OF_AGONY = create("curse_of_agony", ComponentCurseOfAgony::new);
	public static final SpellEffect HEMMORHAGE = create("hemmorhage", ComponentHemmorhage::new);
	public static final SpellEffect SENSE_LIFE = create("sense_life", ComponentSenseLife::new);
	public static final SpellEffect SHACKLES_OF_PAIN = create("shackles_of_pain", ComponentShacklesOfPain::new);
	public static final SpellEffect SIMULACRUM = create("simulacrum", ComponentSimulacrum::new);
	public static final SpellEffect SOUL_TRAP = create("soul_trap", ComponentSoulTrap::new);

	private static SpellEffect create(String name, Function<ResourceLocation, SpellEffect> factory) {
		// For example, "animus" gives the path textures/gui/spell_component_animus.png in RLoc's
		// namespace.
		SpellEffect component = factory.apply(RLoc.create("textures/gui/spell_component_" + name + ".png"));
		// A repeated name replaces the earlier entry, so get would return the later component.
		BY_NAME.put(name, component);
		return component;
	}

	/**
	 * Null when no component has that name.
	 */
	public static SpellEffect get(String name) {
		return BY_NAME.get(name);
	}
}
