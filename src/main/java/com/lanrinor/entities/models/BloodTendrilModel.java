/*
 * Supplies fixed geometry, animation and texture locations for drawing a BloodTendril through
 * GeckoLib. All three resources sit in the "mna" namespace, and the same set is returned for every
 * instance, because no method reads its entity argument.
 */
package com.lanrinor.entities.models;

import com.lanrinor.entities.summon.BloodTendril;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BloodTendrilModel extends GeoModel<BloodTendril> {
	private static final ResourceLocation modelFile = new ResourceLocation("mna", "geo/blood_tendril.geo.json");
	private static final ResourceLocation animFile = new ResourceLocation("mna", "animations/blood_tendril.animation.json");
	/**
	 * The texture resolves under assets/mna/textures/entity/, so renaming the file there also
	 * means changing this path.
	 */
	private static final ResourceLocation texFile = new ResourceLocation("mna", "textures/entity/blood_tendril.png");

	@Override
    public ResourceLocation getAnimationResource(BloodTendril entity)
	{
		return animFile;
	}

    @Override
    public ResourceLocation getModelResource(BloodTendril bloodTendrilEntity) {
        return modelFile;
    }

    @Override
    public ResourceLocation getTextureResource(BloodTendril bloodTendrilEntity) {
        return texFile;
    }	
}
