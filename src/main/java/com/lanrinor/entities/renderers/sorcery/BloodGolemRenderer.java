/*
 * Renders BloodGolem through the shared MAGeckoRenderer, handing it a new BloodGolemModel for
 * geometry, animation and texture.
 */
package com.lanrinor.entities.renderers.sorcery;

import com.lanrinor.entities.models.BloodGolemModel;
import com.lanrinor.entities.renderers.MAGeckoRenderer;
import com.lanrinor.entities.summon.BloodGolem;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class BloodGolemRenderer extends MAGeckoRenderer<BloodGolem>
{
	public BloodGolemRenderer(EntityRendererProvider.Context manager) {
        super(manager, new BloodGolemModel());
    }
}
