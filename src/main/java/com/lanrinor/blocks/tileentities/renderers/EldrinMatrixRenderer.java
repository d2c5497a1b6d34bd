/*
 * Draws the Eldrin matrix block entity every frame from a shared game-tick clock plus the partial
 * tick, so each animation depends only on time and nothing is kept between frames. The render
 * entry point hands off to render_2, which turns a ring model and then draws a bobbing crystal
 * model inside the ring's rotated frame. render_1 builds a second animation from eight rune-faced
 * cubes in a 2x2x2 grid, and renderCube draws each cube from one row of the runes table. Every
 * step is a translation or rotation applied in order to the PoseStack passed in, so the order of
 * calls sets where each part lands.
 */
package com.lanrinor.blocks.tileentities.renderers;

import com.lanrinor.ManaAndArtifice;
import com.lanrinor.api.tools.RLoc;
import com.lanrinor.blocks.tileentities.EldrinMatrixTile;
import com.lanrinor.gui.GuiTextures;
import com.lanrinor.tools.render.ModelUtils;
import com.lanrinor.tools.render.WorldRenderUtils;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class EldrinMatrixRenderer implements BlockEntityRenderer<EldrinMatrixTile>
{
    public static final ResourceLocation crystal = RLoc.create("block/eldrin/matrix_crystal");
    public static final ResourceLocation ring = RLoc.create("block/eldrin/matrix_ring");    
    
    /** Rune indices for each of the eight small cubes, six per cube (four sides, then the two remaining faces). **/
    static int[][] runes = {
    		{15, 8, 7, 1, 11, 12},
    		{0, 12, 13, 11, 6, 2},
    		{10, 0, 13, 4, 7, 8},
    		{8, 2, 14, 7, 5, 4},
    		{5, 12, 15, 0, 9, 10},
    		{6, 14, 10, 9, 11, 8},
    		{8, 10, 3, 11, 4, 9},
    		{1, 5, 11, 2, 10, 3}
    		};
    
	/**
	 * Client instance, read once per renderer; render_2 passes its current level to the model
	 * renderer.
	 */
	Minecraft mc = Minecraft.m_91087_();
	
	public EldrinMatrixRenderer(BlockEntityRendererProvider.Context context) { }
	
	/**
	 * Renders the TESR
	 */
	@Override
	public void m_6922_(EldrinMatrixTile pBlockEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) 
	{
		render_2(pBlockEntity, pPartialTick, pPoseStack, pBuffer, pPackedLight, pPackedOverlay);
	}

	/** Renders the Eldrin Matrix itself, including spinning crystal and ring.**/
	public void render_2(EldrinMatrixTile pBlockEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) 
	{
		float scale = 0.5F;
		pPoseStack.m_252880_(0.5F, 0.5F, 0.5F);
		pPoseStack.m_85841_(scale, scale, scale);
		// The ring turns one degree every five ticks, so at tick 900 with no partial tick it
		// stands at 180 degrees.
		float degrees = (ManaAndArtifice.instance.proxy.getGameTicks() + pPartialTick) / 5F;
		pPoseStack.m_252781_(Axis.f_252436_.m_252977_(degrees));
		ModelUtils.renderModel(pBuffer, mc.f_91073_, pBlockEntity.m_58899_(), pBlockEntity.m_58900_(), ring, pPoseStack, pPackedLight, pPackedOverlay);
		// Vertical bob of at most 1/12 in scaled units, repeating about every 628 ticks (2 * pi *
		// 100).
		double offset = (Math.sin((ManaAndArtifice.instance.proxy.getGameTicks() + pPartialTick) / 100F) / 12D);
		// This translation happens inside the ring's rotation, so the crystal is lowered within
		// the frame the ring has already turned.
		pPoseStack.m_85837_(0, -0.3125 + offset, 0);
		// Spinning back by six times the ring angle, on top of the ring's own turn, leaves a net
		// of -5 times: at 180 ring degrees the crystal is at -900.
		pPoseStack.m_252781_(Axis.f_252436_.m_252977_(-degrees * 6F));
		ModelUtils.renderModel(pBuffer, mc.f_91073_, pBlockEntity.m_58899_(), pBlockEntity.m_58900_(), crystal, pPoseStack, pPackedLight, pPackedOverlay);
	}
	
	/** Renders a spinning, expanding arrangement of eight rune cubes. **/
	@SuppressWarnings("deprecation")
	public void render_1(EldrinMatrixTile pBlockEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) 
	{
		final int SWAPSPEED = 20;
		final int SPINSPEED = 80;
		final int SPINPAUSE = 20;
		final int CYCLELENGTH = 440;
		final int CYCLEEXPANDTIME = 20;
		
		VertexConsumer vertexBuilder = pBuffer.m_6299_(RenderType.m_110473_(GuiTextures.Blocks.RUNES));
		pPoseStack.m_85837_(0.5, 0.5, 0.5);
		// Coordinates below are in 1/32 of a block, so a cube spacing of 1.5 to 2.5 units stays
		// small.
		float scale = 1.0f / 32.0f;
		pPoseStack.m_85841_(scale, scale, scale);
		
		Axis[] axes = new Axis[] { Axis.f_252495_, Axis.f_252436_, Axis.f_252393_, Axis.f_252529_, Axis.f_252392_, Axis.f_252403_ };
		
		float tickWithPartial = (ManaAndArtifice.instance.proxy.getGameTicks() + pPartialTick);
		
		// Main cube is going to do the following: Spin/swap its entire orientation.
		// And then spin at the same time as the individual ones are undergoing their spins.
		// Perform the main spin out of step so it's done less frequently.
		
		// Main spin/swap
		float mainIntervalRate = SPINSPEED;
		float mainIntervalPause = SPINPAUSE;
		// Each 80-tick period begins with a 20-tick pause and then makes one full turn over the
		// other 60 ticks: at tick 130 the clamped value is 50, which gives 30/60 of a turn, 180
		// degrees about axes[1].
		float mainIntervalClamped = (tickWithPartial) % mainIntervalRate;
		if (mainIntervalClamped > mainIntervalPause)
		{
			float mainIntervalLength = mainIntervalRate - mainIntervalPause;
			float mainIntervalTicks = (mainIntervalClamped - mainIntervalPause);
			float mainSpinDegrees = 360.0f * (mainIntervalTicks / mainIntervalLength);
			// The axis moves on once per period and wraps around the six entries.
			int mainIntervalAxisIndex = (int)((tickWithPartial) / mainIntervalRate) % axes.length;
			Axis mainIntervalAxis = axes[mainIntervalAxisIndex];
			pPoseStack.m_252781_(mainIntervalAxis.m_252977_(mainSpinDegrees));
		}
		
		// Expansion of the cubes apart, then the individual cube rotations
		float expansionTicks = (tickWithPartial) % CYCLELENGTH;
		float expansion = 0;
		if (expansionTicks > CYCLEEXPANDTIME * 10)
		{
			if (expansionTicks < (CYCLELENGTH - (CYCLEEXPANDTIME)))
			{
				expansion = Math.min((expansionTicks - (CYCLEEXPANDTIME * 10))  / CYCLEEXPANDTIME, 1.0f);
			}
			else
			{
				expansion = (CYCLELENGTH - expansionTicks) / CYCLEEXPANDTIME;
			}
		}
		// Gap between cube origins; moving back by half of it keeps the grid centred on the block
		// whatever the expansion is.
		float step = 1.5f + expansion;
		pPoseStack.m_252880_(-(step) / 2, -(step) / 2, -(step) / 2);
		float intervalRate = SWAPSPEED;
		// Every 20 ticks a different cube spins once, chosen by interval mod 8, with the axis
		// chosen by interval mod 6: at tick 45 the interval is 2.25, so cube 2 turns 90 degrees
		// about axes[2].
		float interval = ((tickWithPartial)) / intervalRate;
		int axisIndex = ((int)interval % axes.length); 
		int spinningCubeIndex = ((int)interval % 8);
		Axis spinAxis = axes[axisIndex];
		float individualSpinCount = ((tickWithPartial)) % intervalRate / intervalRate;
		float degrees = 360.0f * individualSpinCount;
		
		// cubeIdx runs from 0 to 7 as i*4 + j*2 + k, matching the rows of runes.
		int cubeIdx = 0;
		for (int i = 0; i < 2; i++)
		{
			for (int j = 0; j < 2; j++)
			{
				for (int k = 0; k < 2; k++)
				{
					// Each cube gets its own push and pop so its offset and spin do not carry into
					// the next cube.
					pPoseStack.m_85836_();
					pPoseStack.m_252880_(i * step, j * step, k * step);
					if (spinningCubeIndex == cubeIdx)
					{
						pPoseStack.m_252781_(spinAxis.m_252977_(degrees));
					}
					renderCube(pPoseStack, vertexBuilder, pBlockEntity.getGeneratingAffinity().getColor(), runes[cubeIdx]);
					cubeIdx++;
					pPoseStack.m_85849_();
				}
			}
		}
	}
	
	/**
	 * Renders one cube
	 */
	private void renderCube(PoseStack pPoseStack, VertexConsumer consumer, int[] rgb, int[] runes)
	{
		// Any length other than six indices draws nothing for this cube.
		if (runes.length != 6)
			return;		// Must have 6 runes
		
	   	// Side faces: each pass turns 90 degrees more about the vertical axis and steps half a
	   	// unit outward, drawing with a fixed light value instead of the block's packed light.
	   	for (int i = 0; i < 4; i++)
	    {
	    	pPoseStack.m_85836_();
    		pPoseStack.m_252781_(Axis.f_252436_.m_252977_(90 * i));
    		pPoseStack.m_252880_(0.0F, -0.25F, 0.5F);
    		WorldRenderUtils.renderRune(pPoseStack, consumer, 15728880, runes[i], 1.0f, rgb);
    		pPoseStack.m_85849_();
	    }
	    
	   	// The last two faces use the same two rotations and differ only in the sign of the outward
	   	// step, which puts them on opposite sides.
	   	pPoseStack.m_85836_();
	   	pPoseStack.m_252781_(Axis.f_252403_.m_252977_(90));
   		pPoseStack.m_252781_(Axis.f_252436_.m_252977_(90));
   		pPoseStack.m_252880_(0.0F, -0.25F, -0.5F);
   		WorldRenderUtils.renderRune(pPoseStack, consumer, 15728880, runes[4], 1.0f, rgb);
	    pPoseStack.m_85849_();
	    
	    pPoseStack.m_85836_();
	    pPoseStack.m_252781_(Axis.f_252403_.m_252977_(90));
   		pPoseStack.m_252781_(Axis.f_252436_.m_252977_(90));
   		pPoseStack.m_252880_(0.0F, -0.25F, 0.5F);
   		WorldRenderUtils.renderRune(pPoseStack, consumer, 15728880, runes[5], 1.0f, rgb);
	    pPoseStack.m_85849_();
	}
}
