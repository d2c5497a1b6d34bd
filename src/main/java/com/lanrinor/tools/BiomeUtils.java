/*
 * Static helpers that read the biome registry from a server level's registry access, either
 * copying every holder or every key into a new list, or mapping one holder back to its ID.
 */
package com.lanrinor.tools;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biome;

public class BiomeUtils 
{
	public static List<Holder<Biome>> getAllBiomes(ServerLevel world)
	{
		// A fresh list is built on each call, so callers can change it without affecting the
		// registry.
		List<Holder<Biome>> result = new ArrayList<>();		
		final var registry = world.m_9598_().m_175515_(Registries.f_256952_);
		registry.m_206115_().forEach(holder -> {
			result.add(holder);
		});
		
		return result;
	}
	
	public static List<ResourceLocation> getAllBiomeIDs(ServerLevel world)
	{
		List<ResourceLocation> result = new ArrayList<>();		
		final var registry = world.m_9598_().m_175515_(Registries.f_256952_);

		registry.m_6579_().forEach(entry -> {
			// Only the location of each entry's key is kept, not the biome itself.
			result.add(entry.getKey().m_135782_());
		});
		
		return result;
	}
	
	@Nullable
	public static ResourceLocation getBiomeID(ServerLevel world, Holder<Biome> biome)
	{
		// Returns null, and skips the registry lookup, when m_203633_ reports false for the
		// holder.
		if (!biome.m_203633_()) return null;
		
		final var registry = world.m_9598_().m_175515_(Registries.f_256952_);
		return registry.m_7981_(biome.get());
	}
}
