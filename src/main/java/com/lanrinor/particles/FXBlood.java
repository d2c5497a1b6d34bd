/*
 * Defines a client particle that spawns with a random tilt of up to 45 degrees either way, turns
 * by a small random step on each m_5989_ call, and has an m_5902_ value that grows to four times
 * f_107663_. The nested factory builds the particle, applies the requested velocity and f_107226_,
 * then hands it to configureParticle. Lighting comes from the block containing the particle's
 * position.
 */
package com.lanrinor.particles;

import com.lanrinor.api.particles.MAParticleType;
import com.lanrinor.particles.base.MAParticleBase;
import com.lanrinor.tools.math.Vector3;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class FXBlood extends MAParticleBase
{
	@OnlyIn(value = Dist.CLIENT)
    public static class FXBloodFactory extends MAParticleBase.FXParticleFactoryBase {
        public FXBloodFactory(SpriteSet sprite) {
            super(sprite);
        }

        @Override
        public Particle m_6966_(MAParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            FXBlood particle = new FXBlood(worldIn, x, y, z, spriteSet);
            particle.setMoveVelocity(xSpeed, ySpeed, zSpeed, true);
            // This replaces the 0.003f set in the constructor, so particles made through this
            // factory end up with 0.01f.
            particle.f_107226_ = 0.01f;
            configureParticle(particle, typeIn);
            return particle;
        }
    }
	
	public FXBlood(ClientLevel world, double x, double y, double z, SpriteSet sprite) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		this.f_107216_ = 0.0;
		this.f_107215_ = 0.0;
		this.f_107217_ = 0.0;
		this.m_107253_(.42f, 0.05f, 0.05f);
		this.m_107271_(0f);
		// Math.random() * 90 - 45 gives an angle from -45 up to 45 degrees, and multiplying by
		// pi/180 converts it to radians. f_107204_ is set to the same value, so both start equal.
		this.f_107231_ = (float)((-45 + Math.random() * 90) * 0.017453292519943295);
		this.f_107204_ = this.f_107231_;
		this.f_107226_ = 0.003f;
		this.f_107225_ = 30;
		this.f_107219_ = false;
		// (int)(Math.random() * 30D) yields an index from 0 to 29, which is passed to m_5819_
		// together with f_107225_ (30).
		this.f_108321_ = sprite.m_5819_((int)(Math.random() * 30D), this.f_107225_);
		this.fixedSprite = true;
	}

	public float m_5902_(float partialTicks)
	{
	    // The factor rises linearly from 1 to 4 as f_107224_ approaches f_107225_. For example,
	    // with f_107225_ = 30 and f_107224_ = 15, it is 1 + 0.5 * 3 = 2.5 times f_107663_.
	    return this.f_107663_ * (1.0f + ((float)this.f_107224_ / (float)this.f_107225_) * 3.0f);
	}
	
	@Override
	public void m_5989_()
	{
		// The old angle is saved into f_107204_ before the random step is added. As a result,
		// after each call the two differ by less than one degree in radians.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += Math.random() * Math.PI / 180.0D;
		
		super.m_5989_();
	}
	
	public Vector3 getPosition() {
		return new Vector3(this.f_107212_, this.f_107213_, this.f_107214_);
	}

	   @Override
	    protected int m_6355_(float partialTick) {
	        // Gets the combined lighting at this point, for this we need a block pos containing the particle
	        BlockPos blockpos = BlockPos.m_274561_(this.f_107212_, this.f_107213_, this.f_107214_);
	        // When m_46805_ is false for the block, the method returns 0 instead of asking
	        // LevelRenderer.
	        return f_107208_.m_46805_(blockpos) ? LevelRenderer.m_109541_(f_107208_, blockpos) : 0;
	    }
	   
	   @Override
	   public ParticleRenderType m_7556_() {
	       return ParticleRenderType.f_107430_;
	   }
}
