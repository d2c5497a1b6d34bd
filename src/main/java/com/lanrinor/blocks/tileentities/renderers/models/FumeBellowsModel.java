/*
 * Supplies GeckoLib with the geometry, texture and animation resources for drawing a
 * FumeBellowsTile, all in the "mna" namespace. Each getter ignores the tile it is given and
 * returns the same constant, so every bellows shares one model, one texture and one animation set.
 */
package com.lanrinor.blocks.tileentities.renderers.models;

import com.lanrinor.blocks.tileentities.wizard_lab.FumeBellowsTile;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FumeBellowsModel extends GeoModel<FumeBellowsTile> {
    private static final ResourceLocation modelFile = new ResourceLocation("mna", "geo/block/fume_filter_bellows.geo.json");
    private static final ResourceLocation texFile = new ResourceLocation("mna", "textures/block/artifice/wizard_lab/fume_bellows.png");
    /**
     * This file has to define "animation.fume_filter_bellows.bellow", the animation that
     * FumeBellowsTile loops while its neighbouring fume is active.
     */
    private static final ResourceLocation animFile = new ResourceLocation("mna", "animations/block/fume_filter_bellows.animation.json");

    @Override
    public ResourceLocation getModelResource(FumeBellowsTile animatable) {
        return modelFile;
    }

    @Override
    public ResourceLocation getTextureResource(FumeBellowsTile animatable) {
        return texFile;
    }

    @Override
    public ResourceLocation getAnimationResource(FumeBellowsTile animatable) {
        return animFile;
    }
}
