/*
 * Renders EntityMushroomSoldier through MAGeckoRenderer, passing a new MushroomSoldierModel to the
 * base constructor; the base class supplies all of the drawing behaviour.
 */
package com.lanrinor.entities.renderers.faction;

import com.lanrinor.entities.faction.EntityMushroomSoldier;
import com.lanrinor.entities.models.faction.MushroomSoldierModel;
import com.lanrinor.entities.renderers.MAGeckoRenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class EntityMushroomSoldierRenderer extends MAGeckoRenderer<EntityMushroomSoldier>
{
	public EntityMushroomSoldierRenderer(EntityRendererProvider.Context manager) {
		super(manager, new MushroomSoldierModel());
	}
}
