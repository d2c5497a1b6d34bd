/*
 * Renders EntityDemonImp through MAGeckoRenderer by passing a fresh DemonImpModel to the base
 * constructor, with no drawing logic of its own.
 */
package com.lanrinor.entities.renderers.faction;

import com.lanrinor.entities.faction.EntityDemonImp;
import com.lanrinor.entities.models.faction.DemonImpModel;
import com.lanrinor.entities.renderers.MAGeckoRenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class EntityDemonImpRenderer extends MAGeckoRenderer<EntityDemonImp>
{
	public EntityDemonImpRenderer(EntityRendererProvider.Context manager) {
		super(manager, new DemonImpModel());
	}
}
