package com.lanrinor.api.spells.collections;

import com.lanrinor.api.spells.parts.Shape;
import com.lanrinor.api.tools.RLoc;

public class Shapes {
	public static final Shape TOUCH = new Shape(RLoc.create("textures/gui/spell_shape_touch.png"));
}
