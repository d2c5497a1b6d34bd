package com.lanrinor.api.spells.collections;

import com.lanrinor.api.spells.parts.Shape;
import com.lanrinor.api.tools.RLoc;

public class Shapes {
	public static final Shape TOUCH = new Shape(RLoc.create("textures/gui/spell_shape_touch.png"));

	/**
	 * Null when no shape has that name.
	 */
	public static Shape get(String name) {
		return name.equals("touch") ? TOUCH : null;
	}
}
