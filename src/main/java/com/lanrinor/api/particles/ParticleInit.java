/*
 * Declares the mod's particle types in a DeferredRegister under the "mna" namespace. Each one is
 * built through the package-private no-argument constructor, so each is its own options type.
 * Calling get() on these holders works only after the register has been added to the mod event bus
 * and registration has run.
 */
package com.lanrinor.api.particles;

import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ParticleInit {
	public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "mna");

	public static final RegistryObject<MAParticleType> AIR_ORBIT = register("air_orbit");
	public static final RegistryObject<MAParticleType> AIR_VELOCITY = register("air_velocity");
	public static final RegistryObject<MAParticleType> ARCANE = register("arcane");
	public static final RegistryObject<MAParticleType> BLOOD = register("blood");
	public static final RegistryObject<MAParticleType> BLUE_SPARKLE_VELOCITY = register("blue_sparkle_velocity");
	public static final RegistryObject<MAParticleType> DROPLET = register("droplet");
	public static final RegistryObject<MAParticleType> DUST = register("dust");
	public static final RegistryObject<MAParticleType> ENCHANT = register("enchant");
	public static final RegistryObject<MAParticleType> ENDER = register("ender");
	public static final RegistryObject<MAParticleType> FLAME = register("flame");
	public static final RegistryObject<MAParticleType> FROST = register("frost");
	public static final RegistryObject<MAParticleType> LIGHTNING_BOLT = register("lightning_bolt");

	private static RegistryObject<MAParticleType> register(String name) {
		// MAParticleType::new resolves to the no-argument constructor because the supplier takes
		// no input, which makes each registered type point at itself.
		return PARTICLE_TYPES.register(name, MAParticleType::new);
	}
}
