package com.lanrinor.tools.render;

import com.lanrinor.api.tools.RLoc;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * The mod's world render types: translucent textured quads in the entity vertex format, each over its own texture.
 */
public class MARenderTypes {
	public static final ResourceLocation PORTAL_TEXTURE_RAID = RLoc.create("textures/entity/raid_portal.png");
	public static final RenderType RITUAL_BEAM_RENDER_TYPE = RenderType.m_110473_(RLoc.create("textures/effects/ritual_beam.png"));
	public static final RenderType BOSS_VINE = RenderType.m_110473_(RLoc.create("textures/effects/boss_vine.png"));
	public static final RenderType RAID_PORTAL_RENDER = RenderType.m_110473_(PORTAL_TEXTURE_RAID);
}
