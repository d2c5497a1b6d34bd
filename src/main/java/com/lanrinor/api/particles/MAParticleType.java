/*
 * Serves as both the registered particle type and the options object for each spawn. A registered
 * instance points at itself, while options built from it point at that registered instance.
 * Options cross the network as a record in which each field has a presence flag: m_7711_ writes it
 * and DESERIALIZER reads it, so both must keep the same order of colour, scale, max age, gravity
 * and physics. The codec rebuilds only bare options of the type and drops every set value.
 */
package com.lanrinor.api.particles;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.particles.types.movers.ParticleSphereOrbitMover;
import com.mojang.serialization.Codec;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One of the mod's particle types, and the options of one particle of such a type: colour (RGB 0-255),
 * scale, age, gravity, physics and a mover. A value left unset (null) keeps the particle's own.
 * The registered types are those of ParticleInit; `new MAParticleType(ParticleInit.X.get())` makes options for one.
 * Over the network everything but the mover is sent.
 */
@SuppressWarnings("deprecation")
public class MAParticleType extends ParticleType<MAParticleType> implements ParticleOptions {
	/**
	 * Reads the flags in exactly the order m_7711_ writes them, and each false flag leaves its
	 * field null. Example: options with only scale 0.5 set arrive as false, true, 0.5, false,
	 * false, false.
	 */
	public static final ParticleOptions.Deserializer<MAParticleType> DESERIALIZER = new ParticleOptions.Deserializer<MAParticleType>() {
		@Override
		public MAParticleType m_6507_(ParticleType<MAParticleType> type, FriendlyByteBuf buf) {
			MAParticleType options = new MAParticleType(type);
			if (buf.readBoolean())
				options.color = new int[] { buf.readInt(), buf.readInt(), buf.readInt() };
			if (buf.readBoolean())
				options.scale = buf.readFloat();
			if (buf.readBoolean())
				options.maxAge = buf.readInt();
			if (buf.readBoolean())
				options.gravity = buf.readFloat();
			if (buf.readBoolean())
				options.physics = buf.readBoolean();
			return options;
		}
	};

	/**
	 * For a registered instance this is the instance itself. Options made with the public
	 * constructor point at the registered type.
	 */
	private final ParticleType<MAParticleType> type;
	@Nullable
	private int[] color;
	@Nullable
	private Float scale;
	@Nullable
	private Integer maxAge;
	@Nullable
	private Float gravity;
	@Nullable
	private Boolean physics;
	@Nullable
	private ParticleSphereOrbitMover mover;

	/** A registered type (ParticleInit): its own options' type is itself. */
	MAParticleType() {
		// The false argument is ParticleType's override-limiter flag, so these particles stay
		// under the normal particle limit.
		super(false, DESERIALIZER);
		this.type = this;
	}

	public MAParticleType(ParticleType<MAParticleType> type) {
		super(false, DESERIALIZER);
		this.type = type;
	}

	public MAParticleType setColor(int r, int g, int b) {
		// Components are not clamped here, so keeping each one within 0-255 is up to the caller.
		this.color = new int[] { r, g, b };
		return this;
	}

	public MAParticleType setColor(Affinity affinity) {
		this.color = affinity.getColor();
		return this;
	}

	public MAParticleType setScale(float scale) {
		this.scale = scale;
		return this;
	}

	public MAParticleType setMaxAge(int maxAge) {
		this.maxAge = maxAge;
		return this;
	}

	public MAParticleType setGravity(float gravity) {
		this.gravity = gravity;
		return this;
	}

	public MAParticleType setPhysics(boolean physics) {
		this.physics = physics;
		return this;
	}

	public MAParticleType setMover(ParticleSphereOrbitMover mover) {
		this.mover = mover;
		return this;
	}

	@Nullable
	public int[] getColor() {
		return color;
	}

	@Nullable
	public Float getScale() {
		return scale;
	}

	@Nullable
	public Integer getMaxAge() {
		return maxAge;
	}

	@Nullable
	public Float getGravity() {
		return gravity;
	}

	@Nullable
	public Boolean getPhysics() {
		return physics;
	}

	@Nullable
	public ParticleSphereOrbitMover getMover() {
		return mover;
	}

	@Override
	public ParticleType<?> m_6012_() {
		// Returns the registered type rather than this object, so options resolve to the particle
		// registered under that type's key.
		return type;
	}

	@Override
	public void m_7711_(FriendlyByteBuf buf) {
		// Each optional field is preceded by a presence flag, so fields left unset stay null on
		// the receiving side.
		buf.writeBoolean(color != null);
		if (color != null) {
			buf.writeInt(color[0]);
			buf.writeInt(color[1]);
			buf.writeInt(color[2]);
		}
		buf.writeBoolean(scale != null);
		if (scale != null)
			buf.writeFloat(scale);
		buf.writeBoolean(maxAge != null);
		if (maxAge != null)
			buf.writeInt(maxAge);
		buf.writeBoolean(gravity != null);
		if (gravity != null)
			buf.writeFloat(gravity);
		buf.writeBoolean(physics != null);
		if (physics != null)
			buf.writeBoolean(physics);
	}

	@Override
	public String m_5942_() {
		// The string form holds only the registry key and none of the set options; String.valueOf
		// prints "null" if the type has no key.
		return String.valueOf(ForgeRegistries.PARTICLE_TYPES.getKey(type));
	}

	@Override
	public Codec<MAParticleType> m_7652_() {
		// The codec encodes nothing, and decoding yields fresh options of this type with every
		// field unset.
		return Codec.unit(() -> new MAParticleType(type));
	}
}
