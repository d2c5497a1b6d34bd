// Stand-in, not the engine's code.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double baseValue;

	public AttributeInstance(double baseValue) { this.baseValue = baseValue; }
	/**
	 * Duplicate ids overwrite here; the game throws.
	 */
	public void m_22118_(AttributeModifier modifier) { modifiers.put(modifier.m_22209_(), modifier); }
	public void m_22120_(UUID id) { modifiers.remove(id); }

	public double m_22135_() {
		double base = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.ADDITION)
				base += m.m_22218_();
		double value = base;
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE)
				value += base * m.m_22218_();
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				value *= 1.0 + m.m_22218_();
		// Returned unclamped, unlike the game, which clamps to the attribute's range.
		return value;
	}
}
