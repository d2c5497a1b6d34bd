package com.lanrinor.spells.crafting;

import com.lanrinor.api.spells.attributes.Attribute;
import com.lanrinor.api.spells.base.IModifiedSpellPart;
import com.lanrinor.api.spells.base.ISpellDefinition;
import com.lanrinor.api.spells.collections.Components;
import com.lanrinor.api.spells.collections.Shapes;
import com.lanrinor.api.spells.parts.Shape;
import com.lanrinor.api.spells.parts.SpellEffect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;

/**
 * A spell: a shape and the components it applies, each with the attribute values set for it.
 */
public class SpellRecipe implements ISpellDefinition {
	private Shape shape;
	private final List<IModifiedSpellPart<SpellEffect>> components = new ArrayList<IModifiedSpellPart<SpellEffect>>();

	public void setShape(Shape shape) {
		this.shape = shape;
	}

	public Shape getShape() {
		return shape;
	}

	/**
	 * Adds the component with its default attribute values.
	 */
	public void addComponent(SpellEffect component) {
		components.add(component);
	}

	public List<IModifiedSpellPart<SpellEffect>> getComponents() {
		return components;
	}

	public float getComplexity() {
		float complexity = 0;
		for (IModifiedSpellPart<SpellEffect> component : components)
			complexity += component.getPart().initialComplexity();
		return complexity;
	}

	/**
	 * Reads a spell from a spell item's tag, {shape:"touch",components:[{name:"blood_sacrifice",LESSER_MAGNITUDE:10f}]}:
	 * the components by name, in order, each attribute set under its name and the others at their default.
	 * Null when the tag names no component.
	 */
	public static SpellRecipe fromNBT(CompoundTag tag) {
		if (tag == null)
			return null;
		SpellRecipe recipe = new SpellRecipe();
		recipe.setShape(Shapes.get(tag.m_128461_("shape")));
		ListTag list = tag.m_128437_("components", Tag.f_178203_);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag values = list.m_128728_(i);
			SpellEffect component = Components.get(values.m_128461_("name"));
			if (component != null)
				recipe.components.add(new IModifiedSpellPart<SpellEffect>() {
					@Override
					public SpellEffect getPart() {
						return component;
					}

					@Override
					public float getValue(Attribute attribute) {
						return values.m_128441_(attribute.name()) ? values.m_128457_(attribute.name()) : component.getValue(attribute);
					}
				});
		}
		return recipe.components.isEmpty() ? null : recipe;
	}
}
