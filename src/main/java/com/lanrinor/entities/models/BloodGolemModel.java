/*
 * Supplies fixed geometry, animation and texture locations for drawing a BloodGolem through
 * GeckoLib. All three resources sit in the "mna" namespace, and every entity instance gets the
 * same three, since no method reads its argument.
 */
package com.lanrinor.entities.models;

import com.lanrinor.entities.summon.BloodGolem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BloodGolemModel extends GeoModel<BloodGolem> {
	/**
	 * These locations resolve under the assets/mna/ folder, so the geometry must exist at
	 * assets/mna/geo/blood_golem.geo.json.
	 */
	private static final ResourceLocation modelFile = new ResourceLocation("mna", "geo/blood_golem.geo.json");
	private static final ResourceLocation animFile = new ResourceLocation("mna", "animations/blood_golem.animation.json");
	private static final ResourceLocation texFile = new ResourceLocation("mna", "textures/entity/blood_golem.png");

	@Override
    public ResourceLocation getAnimationResource(BloodGolem entity)
	{
		return animFile;
	}

    @Override
    public ResourceLocation getModelResource(BloodGolem bloodGolemEntity) {
        return modelFile;
    }

    @Override
    public ResourceLocation getTextureResource(BloodGolem bloodGolemEntity) {
        return texFile;
    }	
}
