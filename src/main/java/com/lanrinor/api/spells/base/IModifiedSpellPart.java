package com.lanrinor.api.spells.base;

import com.lanrinor.api.spells.attributes.Attribute;

/**
 * A spell part with its attribute values as set for one cast.
 */
public interface IModifiedSpellPart<T> {
	T getPart();

	float getValue(Attribute attribute);
}
