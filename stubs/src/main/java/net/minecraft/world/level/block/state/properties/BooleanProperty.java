// Stand-in, not the engine's code.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class BooleanProperty extends Property<Boolean> {
	private BooleanProperty(String name) { super(name); }
	public static BooleanProperty m_61465_(String name) { return new BooleanProperty(name); }
	public Collection<Boolean> m_6908_() { return List.of(true, false); }
}
