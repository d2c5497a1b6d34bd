package com.lanrinor.spells.crafting;

import com.lanrinor.api.spells.base.ISpellDefinition;
import com.lanrinor.api.spells.parts.Shape;
import com.lanrinor.api.spells.parts.SpellEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * A spell: a shape and the components it applies.
 */
public class SpellRecipe implements ISpellDefinition {
	private Shape shape;
	private final List<SpellEffect> components = new ArrayList<SpellEffect>();

	public void setShape(Shape shape) {
		this.shape = shape;
	}

	public Shape getShape() {
		return shape;
	}

	public void addComponent(SpellEffect component) {
		components.add(component);
	}

	public List<SpellEffect> getComponents() {
		return components;
	}

	public float getComplexity() {
		float complexity = 0;
		for (SpellEffect component : components)
			complexity += component.initialComplexity();
		return complexity;
	}
}
