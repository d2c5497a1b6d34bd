// Stand-in, not the engine's code.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	protected Property(String name) { this.name = name; }
	public abstract Collection<T> m_6908_();
	/**
	 * Name only; the game's toString also lists the class and the values.
	 */
	public String toString() { return name; }
}
