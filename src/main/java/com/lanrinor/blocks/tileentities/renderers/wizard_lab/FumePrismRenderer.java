/*
 * Draws each FumePrismTile with GeckoLib's block renderer, which reads geometry, texture and
 * animation from the FumePrismModel created in the constructor.
 */
package com.lanrinor.blocks.tileentities.renderers.wizard_lab;

import com.lanrinor.blocks.tileentities.renderers.models.FumePrismModel;
import com.lanrinor.blocks.tileentities.wizard_lab.FumePrismTile;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class FumePrismRenderer extends GeoBlockRenderer<FumePrismTile> {
    public FumePrismRenderer(BlockEntityRendererProvider.Context context) {
        super(new FumePrismModel());
    }
}
