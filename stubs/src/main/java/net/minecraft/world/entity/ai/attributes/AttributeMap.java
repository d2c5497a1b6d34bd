// Stand-in, not the engine's code.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new HashMap<>();
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }

	public AttributeInstance m_22146_(Attribute attribute) {
		Double base = supplier.values.get(attribute);
		return base == null ? null : instances.computeIfAbsent(attribute, a -> new AttributeInstance(base));
	}

	/**
	 * Unsupplied attributes give a NullPointerException here, not the game's
	 * IllegalArgumentException.
	 */
	public double m_22181_(Attribute attribute) { return m_22146_(attribute).m_22135_(); }
}
