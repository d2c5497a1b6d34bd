/*
 * Draws a runic light's rune word on its facing side and, for lights that are not torches, a small
 * cube model above the block. The powered flag from the block state drives both parts. When it is
 * set, the rune word is drawn fully faded and the cube stays still. Otherwise the rune word is
 * opaque and the cube bobs, drifts and tumbles with level time.
 */
package com.lanrinor.blocks.tileentities.renderers;

import com.lanrinor.api.tools.RLoc;
import com.lanrinor.blocks.tileentities.RunicLightTile;
import com.lanrinor.gui.GuiTextures;
import com.lanrinor.tools.render.ModelUtils;
import com.lanrinor.tools.render.WorldRenderUtils;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class RunicLightRenderer implements BlockEntityRenderer<RunicLightTile> 
{
	public RunicLightRenderer(BlockEntityRendererProvider.Context ctx) { }

	public static final ResourceLocation cube = RLoc.create("block/runic_light_cube");
	
	/**
	 * Rune colours for the light variant and the torch variant.
	 */
	private final int[] lightRuneColor = new int[] { 49, 235, 234 }, torchColor = new int[] { 252, 111, 3 };
	
	@Override
	public void m_6922_(RunicLightTile pBlockEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) 
	{
		boolean powered = pBlockEntity.m_58900_().m_61143_(BlockStateProperties.f_61443_);
		Direction facing = pBlockEntity.m_58900_().m_61143_(HorizontalDirectionalBlock.f_54117_);
		
		long time = pBlockEntity.m_58904_().m_46467_();
		pPoseStack.m_85836_();
		
		// Turns about the vertical axis and then offsets, so the rune word sits one block up on
		// the side the block faces.
		switch (facing)
		{
		case EAST:
			pPoseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			pPoseStack.m_85837_(-0.5, 1.0, 0.6);
			break;
		case WEST:
			pPoseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
			pPoseStack.m_85837_(0.5, 1.0, -0.4);
			break;
		case NORTH:
			pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180));
			pPoseStack.m_85837_(-0.5, 1.0, -0.4);
			break;
		case SOUTH:
		default:
			pPoseStack.m_85837_(0.5, 1.0, 0.6);
			break;
		}
		
		// Powered gives a fade value of 0 and unpowered gives 1.
		WorldRenderUtils.RenderRuneWord(pPoseStack, pBuffer, GuiTextures.Blocks.RUNES, pPackedLight, pBlockEntity.isTorch() ? torchColor : lightRuneColor, pBlockEntity.getRuneword(), powered ? 0.0f : 1.0f, 1);
		
		pPoseStack.m_85849_();
		
		if (!pBlockEntity.isTorch())
		{
			pPoseStack.m_85836_();
			
			if (!powered)
			{
				// The vertical bob and the z drift share a 10-tick rate while x drifts at 20, so
				// the cube traces a looping path rather than a circle; the bob amplitude is 0.075
				// and the drift is 0.035.
				double sinA = Math.sin((time + pPartialTick) / 10f);
				double cosZ = Math.cos((time + pPartialTick) / 10f);
				double sinB = Math.sin((time + pPartialTick) / 20f);
				
				final double BOBSCALE = 0.075;
				final double RADIUS = 0.035;
				
				double offsetY = BOBSCALE * sinA;
				double offsetX = RADIUS * sinB;
				double offsetZ = RADIUS * cosZ;
				
				pPoseStack.m_85837_(0.5 + offsetX, 1.575 + offsetY, 0.5 + offsetZ);
				
				// One degree per tick about two axes, taken from whole ticks only, so the tumble
				// moves in steps without partial-tick smoothing.
				int rotation = (int)(time % 360);
				pPoseStack.m_252781_(Axis.f_252529_.m_252977_(rotation));
				pPoseStack.m_252781_(Axis.f_252403_.m_252977_(rotation));
			}
			else
			{
				// When powered, the cube rests at a fixed height below the centre of its bob.
				pPoseStack.m_85837_(0.5, 1.4625, 0.5);
			}
			
			ModelUtils.renderModel(pBuffer, pBlockEntity.m_58904_(), pBlockEntity.m_58899_(), pBlockEntity.m_58900_(), cube, pPoseStack, pPackedLight, pPackedOverlay);
			pPoseStack.m_85849_();
		}
	}
}
