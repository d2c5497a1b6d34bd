/*
 * Draws a pylon's floating overlay from the tile's power-up fraction: a rune word turned to face
 * the block's horizontal facing, an optional icon badge, and past half power a radiant glow and
 * then a beam. The rune word fades in over the first half of power-up, the radiant over the next
 * quarter and the beam over the last quarter, so the effects appear in stages as the fraction
 * rises. renderIconBadge builds the badge quad by calling addVertex once for each corner.
 */
package com.lanrinor.blocks.tileentities.renderers;

import com.lanrinor.api.blocks.tile.pylon.PylonTileBase;
import com.lanrinor.api.tools.RLoc;
import com.lanrinor.gui.GuiTextures;
import com.lanrinor.tools.render.MARenderTypes;
import com.lanrinor.tools.render.WorldRenderUtils;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class PylonRenderer implements BlockEntityRenderer<PylonTileBase>
{
	public static final ResourceLocation crystal = RLoc.create("block/eldrin/pylon_crystal");
	public static final ResourceLocation ring = RLoc.create("block/eldrin/pylon_ring");
    public static final ResourceLocation scroll = RLoc.create("block/eldrin/pylon_scroll");
    
    /**
     * Used when the tile reports no colour, or a colour without exactly three components.
     */
    private final int[] defaultActiveColor = new int[] { 49, 235, 234 };
	
	public PylonRenderer(BlockEntityRendererProvider.Context context) { }
	
	@SuppressWarnings("deprecation")
	@Override
	public void m_6922_(PylonTileBase pBlockEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) 
	{
		// Level game time, used here only to set the phase of the radiant effects.
		long ticks = pBlockEntity.m_58904_().m_46467_();
		Direction facing = pBlockEntity.m_58900_().m_61143_(HorizontalDirectionalBlock.f_54117_);
		
		int[] color = pBlockEntity.getColor();
		if (color == null || color.length != 3)
			color = defaultActiveColor;
		
		float powerUpPct = pBlockEntity.getPowerupPct(pPartialTick);
		int[] runeWord = pBlockEntity.getRuneword();
		
		// Render the runeword with the given alpha shading
		float runewordPct = Math.min(powerUpPct / 0.5f, 1.0f);
			
		// Each facing turns the frame about the vertical axis and then offsets it, so the rune
		// word sits 1.65 blocks up on the side the block faces.
		pPoseStack.m_85836_();
		switch (facing)
		{
		case EAST:
			pPoseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			pPoseStack.m_85837_(-0.8, 1.65, 0.75);
			break;
		case WEST:
			pPoseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			pPoseStack.m_85837_(0.2, 1.65, -0.25);
			break;
		case NORTH:
			pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			pPoseStack.m_85837_(-0.8, 1.65, -0.25);
			break;
		case SOUTH:
		default:
			pPoseStack.m_85837_(0.2, 1.65, 0.75);
			break;
		}
		WorldRenderUtils.RenderRuneWord(pPoseStack, pBuffer, GuiTextures.Blocks.RUNES, pPackedLight, color, runeWord, runewordPct);
		
		ResourceLocation badge = pBlockEntity.getIcon();
		if (badge != null)
		{
			// Applied inside the rune word's pose, so the badge follows the same facing and is
			// removed by the same pop.
			pPoseStack.m_85837_(0.3, -1.2, 0.07);
			renderIconBadge(pPoseStack, pBuffer, badge, pPackedLight);
		}
		
		pPoseStack.m_85849_();
		
		if (powerUpPct > 0.5)
		{
			// Ramps from 0 at half power to 1 at three quarters: at 0.6 it is 0.4, which gives a
			// radiant alpha of (int)(230 * 0.4) = 92.
			float radiantPct = Math.min((powerUpPct - 0.5f) / 0.25f, 1.0f);
			int[] color2 = color;
			
			pPoseStack.m_85836_();
			pPoseStack.m_85837_(0.5, 2.0, 0.5);
			
			// The beam starts at the origin, two blocks above the block's centre, and rises by the
			// tile's clear height above; its strength ramps from 0 at 0.75 to 1 at full power.
			if (powerUpPct > 0.75)
				WorldRenderUtils.renderBeam(pBlockEntity.m_58904_(), pPartialTick, pPoseStack, pBuffer, pPackedLight, new Vec3(0, 0, 0), new Vec3(0, pBlockEntity.getClearHeightAbove(), 0), (powerUpPct - 0.75f) / 0.25f, color2, 0.05f, MARenderTypes.RITUAL_BEAM_RENDER_TYPE);
			
			WorldRenderUtils.renderRadiant(ticks + pPartialTick, pPoseStack, pBuffer, color, color2, (int)(230f * radiantPct), 0.5f, false);
			// The second radiant runs on the clock shifted by 1000 ticks, so the two layers are
			// out of phase.
			WorldRenderUtils.renderRadiant(ticks + 1000 + pPartialTick, pPoseStack, pBuffer, color, color2, (int)(230f * radiantPct), 0.5f, false);
			
			pPoseStack.m_85849_();
		}
	}
	
	/** Renders the pylon's icon badge **/
    private void renderIconBadge(PoseStack matrixStackIn, MultiBufferSource bufferIn, ResourceLocation badgeTexture, int packedLightIn)
    {
        // Quarter scale makes the badge a quarter of a block across.
        final float scaleFactor = 0.25f;
        VertexConsumer vertexBuilder = bufferIn.m_6299_(RenderType.m_110473_(badgeTexture));
        matrixStackIn.m_85836_();
        matrixStackIn.m_85841_(scaleFactor, scaleFactor, scaleFactor);
        PoseStack.Pose pose = matrixStackIn.m_85850_(); 
        Matrix4f renderMatrix = pose.m_252922_();
        Matrix3f normalMatrix = pose.m_252943_();
        float nrmV = 1.0f, nrmH = 1.0f;
        int[] activeColor = new int[] { 255, 255, 255 };
        
        // Corners go (0,0), (1,0), (1,1), (0,1), with v flipped against y so the top of the
        // texture lands at the top of the quad; the colour is plain white, so the texture is shown
        // unchanged.
        this.addVertex(vertexBuilder, renderMatrix, normalMatrix, packedLightIn, 0, 0, 0.0f, 1.0f, nrmH, nrmV, activeColor);
        this.addVertex(vertexBuilder, renderMatrix, normalMatrix, packedLightIn, 1, 0, 1.0f, 1.0f, nrmH, nrmV, activeColor);
        this.addVertex(vertexBuilder, renderMatrix, normalMatrix, packedLightIn, 1, 1, 1.0f, 0.0f, nrmH, nrmV, activeColor);
        this.addVertex(vertexBuilder, renderMatrix, normalMatrix, packedLightIn, 0, 1, 0.0f, 0.0f, nrmH, nrmV, activeColor);

        matrixStackIn.m_85849_();
    }
    
    private void addVertex(VertexConsumer vertexBuilder, Matrix4f renderMatrix, Matrix3f normalMatrix, int packedLight, float x, float y, float u, float v, float nrmH, float nrmV, int[] color) 
    {
        // Shifts the unit square by (-0.5, -0.25), so before scaling it spans -0.5 to 0.5 across
        // and -0.25 to 0.75 up; alpha is fixed at 230 and the default overlay is used.
        vertexBuilder
        .m_252986_(renderMatrix, x - 0.5f, y - 0.25f, 0.0f)
        .m_6122_(color[0], color[1], color[2], 230)
        .m_7421_(u, v)
        .m_86008_(OverlayTexture.f_118083_)
        .m_85969_(packedLight)
        .m_252939_(normalMatrix, nrmH, nrmV, nrmH)
        .m_5752_();
    }
}
