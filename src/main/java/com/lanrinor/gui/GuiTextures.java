/*
 * Holds texture locations grouped into nested classes by where they are drawn. The static block
 * fills affinityIcons once, when this class first loads, reading ItemInit.GREATER_MOTES.
 */
package com.lanrinor.gui;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.tools.RLoc;
import com.lanrinor.items.ItemInit;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * The textures the mod's screens and block renderers draw from.
 */
public class GuiTextures {
	/** The icon drawn for each core affinity: its greater mote. */
	public static final Map<Affinity, ItemStack> affinityIcons = new HashMap<>();

	static {
		// Each mote.get() needs the item to be registered already, so this class must not load
		// before item registration has run; each affinity gets one stack of a single mote.
		ItemInit.GREATER_MOTES.forEach((affinity, mote) -> affinityIcons.put(affinity, new ItemStack(mote.get())));
	}

	/**
	 * Locations for block renderers and the lodestar screen.
	 */
	public static class Blocks {
		public static final ResourceLocation RUNES = RLoc.create("textures/block/runes.png");
		public static final ResourceLocation LODESTAR_MAIN = RLoc.create("textures/gui/lodestar_main.png");
	}

	public static class WizardLab {
		public static final ResourceLocation PYLON = RLoc.create("textures/gui/wizard_lab/pylon.png");
	}

	public static class Widgets {
		public static final ResourceLocation WIDGETS = RLoc.create("textures/gui/widgets.png");
	}
}
