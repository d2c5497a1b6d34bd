/*
 * Draws EntityPixie only as a WorldRenderUtils.renderRadiant effect, with inner and outer RGB
 * colours chosen from the entity's affinity. A (0, 0.125, 0) offset is applied between a matching
 * pair of stack calls so that it does not carry into later drawing.
 */
package com.lanrinor.entities.renderers.faction;

import com.lanrinor.entities.faction.EntityPixie;
import com.lanrinor.tools.render.WorldRenderUtils;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class EntityPixieRenderer  extends EntityRenderer<EntityPixie>
{
	public EntityPixieRenderer(EntityRendererProvider.Context manager) {
		super(manager);
	}

	@Override
	public void m_7392_(EntityPixie entityIn, float entityYaw, float partialTicks, PoseStack stack, MultiBufferSource buffer, int packedLightIn)
	{
		int[] inner_color = null;
		int[] outer_color = null;
		
		// EARTH uses the same brown for both colours, while WATER and FIRE each use their own
		// pair. Every other affinity falls to default, with a yellow inner colour and a near-white
		// outer colour.
		switch (entityIn.getAffinity())
		{
		case EARTH:
			inner_color = new int[] { 92, 71, 41 };
			outer_color = new int[] { 92, 71, 41 };
			break;
		case WATER:
			inner_color = new int[] { 21, 64, 89 };
			outer_color = new int[] { 0x97, 0xCA, 0xE8 };
			break;
		case FIRE:
			inner_color = new int[] { 227, 189, 36 };
			outer_color = new int[] { 235, 119, 12 };
			break;
		default:
			inner_color = new int[] { 227, 189, 36 };
			outer_color = new int[] { 242, 242, 242 };
		}

		if (outer_color != null && inner_color != null) {
			stack.m_85836_();
			stack.m_85837_(0, 0.125, 0);
			WorldRenderUtils.renderRadiant(entityIn, stack, buffer, inner_color, outer_color, 165, 0.01f);
			stack.m_85849_();
		}
	}

	@Override
	public ResourceLocation m_5478_(EntityPixie entity) {
		return new ResourceLocation("");
	}
}
