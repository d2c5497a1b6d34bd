/*
 * Supplies GeckoLib with the fixed geometry, texture and animation resources in the "mna"
 * namespace for drawing a FumePrismTile. Every getter returns the same constant whichever tile is
 * passed, so all prisms look and animate alike.
 */
package com.lanrinor.blocks.tileentities.renderers.models;

import com.lanrinor.blocks.tileentities.wizard_lab.FumePrismTile;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FumePrismModel extends GeoModel<FumePrismTile> {
    private static final ResourceLocation modelFile = new ResourceLocation("mna", "geo/block/fume_prism.geo.json");
    private static final ResourceLocation texFile = new ResourceLocation("mna", "textures/block/artifice/wizard_lab/fume_prism.png");
    /**
     * This file has to contain "animation.fume_prism.idle", which FumePrismTile loops without end.
     */
    private static final ResourceLocation animFile = new ResourceLocation("mna", "animations/block/fume_prism.animation.json");

    @Override
    public ResourceLocation getModelResource(FumePrismTile animatable) {
        return modelFile;
    }

    @Override
    public ResourceLocation getTextureResource(FumePrismTile animatable) {
        return texFile;
    }

    @Override
    public ResourceLocation getAnimationResource(FumePrismTile animatable) {
        return animFile;
    }
}
