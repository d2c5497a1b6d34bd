/*
 * Renders EntityLanternWraith through MAGeckoRenderer by handing a new LanternWraithModel to the
 * base constructor, adding no drawing code of its own.
 */
package com.lanrinor.entities.renderers.faction;

import com.lanrinor.entities.faction.EntityLanternWraith;
import com.lanrinor.entities.models.faction.LanternWraithModel;
import com.lanrinor.entities.renderers.MAGeckoRenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class EntityLanternWraithRenderer extends MAGeckoRenderer<EntityLanternWraith>
{
	public EntityLanternWraithRenderer(EntityRendererProvider.Context manager) {
		super(manager, new LanternWraithModel());
	}
}
