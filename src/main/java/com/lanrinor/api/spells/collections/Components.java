package com.lanrinor.api.spells.collections;

import com.lanrinor.api.spells.parts.SpellEffect;
import com.lanrinor.api.tools.RLoc;
import com.lanrinor.spells.components.ComponentAnimus;

public class Components {
	public static final SpellEffect ANIMUS = new ComponentAnimus(RLoc.create("textures/gui/spell_component_animus.png"));
}
