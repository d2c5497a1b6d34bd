/*
 * Renders EntityHulkingZombie through MAGeckoRenderer, giving the base constructor a new
 * HulkingZombieModel; all drawing behaviour comes from that base.
 */
package com.lanrinor.entities.renderers.faction;

import com.lanrinor.entities.faction.EntityHulkingZombie;
import com.lanrinor.entities.models.faction.HulkingZombieModel;
import com.lanrinor.entities.renderers.MAGeckoRenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class EntityHulkingZombieRenderer extends MAGeckoRenderer<EntityHulkingZombie>
{
	public EntityHulkingZombieRenderer(EntityRendererProvider.Context manager) {
		super(manager, new HulkingZombieModel());
	}
}
