package com.lanrinor.particles.base;

import com.lanrinor.api.particles.MAParticleType;
import com.lanrinor.particles.types.movers.ParticleSphereOrbitMover;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.world.phys.Vec3;

/**
 * The base of the mod's particles. A particle either drifts under its own velocity and gravity, follows the mover of
 * its type, or glides from where it appeared to a target over its life. Unless its sprite is fixed, it steps through
 * its sprite set as it ages. Types with no particle class of their own make a plain one (FXParticleFactory).
 */
public class MAParticleBase extends TextureSheetParticle {
	protected boolean fixedSprite;
	private SpriteSet sprites;
	private ParticleSphereOrbitMover mover;
	private Vec3 lerpFrom;
	private Vec3 lerpTo;

	protected MAParticleBase(ClientLevel level, double x, double y, double z, double vx, double vy, double vz) {
		super(level, x, y, z, vx, vy, vz);
	}

	/**
	 * Sets the velocity (replace true) or adds to it (replace false).
	 */
	public void setMoveVelocity(double vx, double vy, double vz, boolean replace) {
		if (replace) {
			this.f_107215_ = vx;
			this.f_107216_ = vy;
			this.f_107217_ = vz;
		} else {
			this.f_107215_ += vx;
			this.f_107216_ += vy;
			this.f_107217_ += vz;
		}
	}

	public void setMoveLerp(double x, double y, double z, double tx, double ty, double tz) {
		this.lerpFrom = new Vec3(x, y, z);
		this.lerpTo = new Vec3(tx, ty, tz);
	}

	@Override
	public void m_5989_() {
		if (mover == null && lerpFrom == null) {
			super.m_5989_();
		} else {
			this.f_107209_ = this.f_107212_;
			this.f_107210_ = this.f_107213_;
			this.f_107211_ = this.f_107214_;
			if (this.f_107224_++ >= this.f_107225_) {
				this.m_107274_();
				return;
			}
			Vec3 pos = mover != null ? mover.positionAt(this.f_107224_) : lerpFrom.m_165921_(lerpTo, (double) this.f_107224_ / this.f_107225_);
			this.m_107264_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
		}
		if (!fixedSprite && sprites != null)
			this.m_108339_(sprites);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	public static abstract class FXParticleFactoryBase implements ParticleProvider<MAParticleType> {
		protected final SpriteSet spriteSet;

		public FXParticleFactoryBase(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * Applies the options the particle was spawned with (those set on its MAParticleType) to the particle.
		 */
		protected void configureParticle(MAParticleBase particle, MAParticleType type) {
			particle.sprites = spriteSet;
			if (!particle.fixedSprite)
				particle.m_108339_(spriteSet);
			int[] color = type.getColor();
			if (color != null)
				particle.m_107253_(color[0] / 255f, color[1] / 255f, color[2] / 255f);
			if (type.getScale() != null)
				particle.f_107663_ = type.getScale();
			if (type.getMaxAge() != null)
				particle.f_107225_ = type.getMaxAge();
			if (type.getGravity() != null)
				particle.f_107226_ = type.getGravity();
			if (type.getPhysics() != null)
				particle.f_107219_ = type.getPhysics();
			particle.mover = type.getMover();
		}
	}

	public static class FXParticleFactory extends FXParticleFactoryBase {
		public FXParticleFactory(SpriteSet spriteSet) {
			super(spriteSet);
		}

		@Override
		public Particle m_6966_(MAParticleType type, ClientLevel level, double x, double y, double z, double vx, double vy, double vz) {
			MAParticleBase particle = new MAParticleBase(level, x, y, z, vx, vy, vz);
			configureParticle(particle, type);
			return particle;
		}
	}
}
