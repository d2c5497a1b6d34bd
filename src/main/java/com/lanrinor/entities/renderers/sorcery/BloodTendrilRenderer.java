/*
 * Renders BloodTendril through the shared MAGeckoRenderer, handing it a new BloodTendrilModel that
 * supplies geometry, animation and texture.
 */
package com.lanrinor.entities.renderers.sorcery;

import com.lanrinor.entities.models.BloodTendrilModel;
import com.lanrinor.entities.renderers.MAGeckoRenderer;
import com.lanrinor.entities.summon.BloodTendril;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class BloodTendrilRenderer extends MAGeckoRenderer<BloodTendril>
{
	public BloodTendrilRenderer(EntityRendererProvider.Context manager) 
	{
        super(manager, new BloodTendrilModel());
    }
}
