/*
 * Gives GeckoLib the same three mna resource locations for every entity a model renders, built
 * once from the name a subclass passes. That name must match the one its entity gives FactionMob
 * so that the animation keys line up.
 */
package com.lanrinor.entities.models.faction;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

/**
 * The GeckoLib model of a faction soldier: mna:geo/<name>.geo.json, mna:animations/<name>.animation.json and
 * mna:textures/entity/<name>.png.
 */
public abstract class FactionModel<T extends GeoAnimatable> extends GeoModel<T> {
	private final ResourceLocation modelFile;
	private final ResourceLocation animFile;
	private final ResourceLocation texFile;

	/**
	 * For example, hulking_zombie gives mna:geo/hulking_zombie.geo.json and
	 * mna:textures/entity/hulking_zombie.png.
	 */
	protected FactionModel(String name) {
		modelFile = new ResourceLocation("mna", "geo/" + name + ".geo.json");
		animFile = new ResourceLocation("mna", "animations/" + name + ".animation.json");
		texFile = new ResourceLocation("mna", "textures/entity/" + name + ".png");
	}

	@Override
	public ResourceLocation getModelResource(T animatable) {
		return modelFile;
	}

	@Override
	public ResourceLocation getTextureResource(T animatable) {
		return texFile;
	}

	@Override
	public ResourceLocation getAnimationResource(T animatable) {
		return animFile;
	}
}
