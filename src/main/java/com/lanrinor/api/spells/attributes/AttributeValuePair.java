package com.lanrinor.api.spells.attributes;

/**
 * One attribute of a spell part and its default value.
 */
public class AttributeValuePair {
	private final Attribute attribute;
	private final float defaultValue;

	/**
	 * The range (minimum to maximum), the tuning step and the complexity each step adds are the
	 * spell crafting's business; a cast with unmodified parts reads only the default.
	 */
	public AttributeValuePair(Attribute attribute, float defaultValue, float minimum, float maximum, float step, float complexityPerStep) {
		this.attribute = attribute;
		this.defaultValue = defaultValue;
	}

	public Attribute getAttribute() {
		return attribute;
	}

	public float getDefault() {
		return defaultValue;
	}
}
