/*
 * Enumerates the table layouts, each written out under its lowercased constant name.
 */
package com.lanrinor.blocks;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

public enum TableShape implements StringRepresentable {
	STANDALONE, END, STRAIGHT, CORNER, CORNER_INTERIOR, CORNER_INTERSECTION, T, T_INTERSECTION, EDGE, EDGE_INTERIOR_LEFT,
	EDGE_INTERIOR_RIGHT, CENTER, CROSS, CROSS_SINGLE_INTERCARDINAL, CROSS_DIAGONAL_INTERCARDINAL;

	@Override
	public String m_7912_() {
		// Locale.ROOT keeps the lowercasing independent of locale. For example, CORNER_INTERIOR
		// becomes corner_interior.
		return name().toLowerCase(Locale.ROOT);
	}
}
