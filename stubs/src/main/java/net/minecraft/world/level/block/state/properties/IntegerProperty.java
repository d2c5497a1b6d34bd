// Stand-in, not the engine's code.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class IntegerProperty extends Property<Integer> {
	private final List<Integer> values = new ArrayList<>();
	/**
	 * Unlike the game, bounds are never checked.
	 */
	private IntegerProperty(String name, int min, int max) {
		super(name);
		for (int i = min; i <= max; i++) values.add(i);
	}
	public static IntegerProperty m_61631_(String name, int min, int max) { return new IntegerProperty(name, min, max); }
	public Collection<Integer> m_6908_() { return values; }
}
