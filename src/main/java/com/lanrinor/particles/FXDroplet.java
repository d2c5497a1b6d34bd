/*
 * Defines a client particle with two factories that differ only in motion setup: one applies the
 * speeds with setMoveVelocity, and the other passes spawn point and speeds to setMoveLerp. The
 * constructor gives the particle a starting f_107216_ of -0.1, and each m_5989_ call turns it by a
 * small random angle. Drawing goes through NORMAL_RENDER, a custom render type. Its begin step
 * disables depth writes and culling, binds the block atlas, turns off blur mipmapping and starts a
 * quad buffer; its end step draws, then restores those states.
 */
package com.lanrinor.particles;

import com.lanrinor.api.particles.MAParticleType;
import com.lanrinor.particles.base.MAParticleBase;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class FXDroplet extends MAParticleBase
{
	@OnlyIn(value = Dist.CLIENT)
    public static class FXDropletFactory extends MAParticleBase.FXParticleFactoryBase {
        public FXDropletFactory(SpriteSet sprite) {
            super(sprite);
        }

        @Override
        public Particle m_6966_(@Nonnull MAParticleType typeIn, @Nonnull ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            FXDroplet particle = new FXDroplet(worldIn, x, y, z, spriteSet);
            particle.setMoveVelocity(xSpeed, ySpeed, zSpeed, true);
            configureParticle(particle, typeIn);
            return particle;
        }
    }
	
	   @OnlyIn(Dist.CLIENT)
	   public static class FXDropletLerpFactory extends MAParticleBase.FXParticleFactoryBase 
	   {
	        public FXDropletLerpFactory(SpriteSet sprite) 
	        {
	           super(sprite);
	        }

	        @Override
	        public Particle m_6966_(@Nonnull MAParticleType typeIn, @Nonnull ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) 
	        {
	            FXDroplet particle = new FXDroplet(worldIn, x, y, z, spriteSet);
	            // The three speed arguments are handed to setMoveLerp along with the spawn point,
	            // instead of being applied as a velocity.
	            particle.setMoveLerp(x, y, z, xSpeed, ySpeed, zSpeed);
	            configureParticle(particle, typeIn);
	            return particle;
	        }
	    }
	
	public FXDroplet(ClientLevel world, double x, double y, double z, SpriteSet sprite) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		this.m_107271_(0f);
		// The fields below override the zero velocity passed to super: only f_107216_ starts
		// non-zero, at -0.1.
		this.f_107663_ = 0.1f;
		this.f_107215_ = 0;
		this.f_107216_ = -0.1D;
		this.f_107217_ = 0.0f;
		this.f_107225_ = 30;
		this.f_107219_ = true;
		this.m_108339_(sprite);
	}

	public float m_5902_(float partialTicks)
	{
	    // The factor grows from 1 to 2. For example, at f_107224_ = 15 of f_107225_ = 30, it gives
	    // 1.5 * 0.1 = 0.15 with the constructor's f_107663_.
	    return this.f_107663_ * (1.0f + ((float)this.f_107224_ / (float)this.f_107225_));
	}
	
	@Override
	public void m_5989_()
	{
		// This is the same per-call step as in FXBlood: the old angle is saved, then less than one
		// degree in radians is added.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += Math.random() * Math.PI / 180.0D;
		
		super.m_5989_();
	}
	
	@Override
	@Nonnull
	public ParticleRenderType m_7556_() {
		return NORMAL_RENDER;
	}
	
  /**
   * This must be paired with endRenderCommon, which undoes the depth mask, cull and blur-mipmap
   * changes made here. Without it, those states would stay applied to whatever renders next.
   */
  protected static void beginRenderCommon(BufferBuilder buffer, TextureManager textureManager) {
    RenderSystem.depthMask(false);
    RenderSystem.disableCull();
    RenderSystem.setShaderTexture(0, TextureAtlas.f_118260_);

    AbstractTexture tex = textureManager.m_118506_(TextureAtlas.f_118260_);
    // restoreLastBlurMipmap in endRenderCommon reverts this call, so the two must stay in step.
    tex.setBlurMipmap(false, false);

    buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85813_);
  }

  protected static void endRenderCommon() {
    Minecraft.m_91087_().f_90987_.m_118506_(TextureAtlas.f_118260_).restoreLastBlurMipmap();
    RenderSystem.disableBlend();

    RenderSystem.enableCull();
    RenderSystem.depthMask(true);
  }
	
	/**
	 * As a static final field, this is created once when the class loads, and every droplet's
	 * m_7556_ returns the same instance.
	 */
	private static final ParticleRenderType NORMAL_RENDER = new ParticleRenderType() {			   
			public void m_6505_(BufferBuilder bufferBuilder, TextureManager textureManager) {
		    	beginRenderCommon(bufferBuilder, textureManager);
		    }
			
			public void m_6294_(Tesselator tessellator) {
		         // Buffered quads are drawn first, while culling and depth writes are still off.
		         // Only then does endRenderCommon reset them.
		         tessellator.m_85914_();
		         endRenderCommon();
		    }
			
			@Override
			public String toString() {
		         return "mna:droplet";
		    }
	};
}
