/*
 * Renders EntitySpellbreaker through MAGeckoRenderer by passing a new SpellbreakerModel to the
 * base constructor, adding no drawing code of its own.
 */
package com.lanrinor.entities.renderers.faction;

import com.lanrinor.entities.faction.EntitySpellbreaker;
import com.lanrinor.entities.models.faction.SpellbreakerModel;
import com.lanrinor.entities.renderers.MAGeckoRenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class EntitySpellbreakerRenderer extends MAGeckoRenderer<EntitySpellbreaker>
{
	public EntitySpellbreakerRenderer(EntityRendererProvider.Context manager) {
		super(manager, new SpellbreakerModel());
	}
}
