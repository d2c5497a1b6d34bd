/*
 * Finds the nearest position of a named biome or structure around a center point in a server
 * level. The ItemStack overloads read a location key from the item through THAUMATURGIC_LINK's
 * getLocationKey and delegate to the ResourceLocation overloads; the structure variant passes
 * ignoreExisting as false. A missing key, an unknown registry entry or an empty search result
 * gives null.
 */
package com.lanrinor.rituals.effects;

import com.lanrinor.items.ItemInit;
import com.mojang.datafixers.util.Pair;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.Structure;

public class WorldUtils {
	@Nullable
	public static BlockPos locateBiome(ServerLevel world, BlockPos center, ItemStack thaumLink) {
		var biomeLoc = ItemInit.THAUMATURGIC_LINK.get().getLocationKey(thaumLink);
		if (biomeLoc == null) {
			return null;
		}
		return locateBiome(world, center, biomeLoc);
	}
	
	@Nullable
	public static BlockPos locateBiome(ServerLevel world, BlockPos center, ResourceLocation biomeLoc) {
		Registry<Biome> registry = world.m_9598_().m_175515_(Registries.f_256952_);
		Biome biome = registry.m_7745_(biomeLoc);
		// An id with no registry entry stops here with null, before any search runs.
		if (biome == null) {
			return null;
		}
		// The predicate matches a holder only when m_203633_ is true and the holder's value equals
		// the biome looked up above.
		Pair<BlockPos, Holder<Biome>> result = world.m_215069_(b -> b.m_203633_() && b.get().equals(biome), center, 6400, 8, 64);
		if (result == null) {
			return null;
		}
		return result.getFirst();
	}
	@Nullable
	public static BlockPos locateStructure(ServerLevel world, BlockPos center, ItemStack thaumLink) {
		var structureLoc = ItemInit.THAUMATURGIC_LINK.get().getLocationKey(thaumLink);
		if (structureLoc == null) {
			return null;
		}
		return locateStructure(world, center, structureLoc, false);
	}
	
	@Nullable
	public static BlockPos locateStructure(ServerLevel world, BlockPos center, ResourceLocation structureLoc, boolean ignoreExisting) {
		Registry<Structure> registry = world.m_9598_().m_175515_(Registries.f_256944_);
		Structure structure = registry.m_7745_(structureLoc);
		int structureId = registry.m_7447_(structure);
		
		try {
			// An unknown structure has no holder, so get() throws and the search yields null
			HolderSet<Structure> holderset = registry.m_203300_(structureId).map(holder -> HolderSet.m_205809_(holder)).get();
			// ignoreExisting is forwarded unchanged to the generator's search.
			Pair<BlockPos, Holder<Structure>> pair = world.m_7726_().m_8481_().m_223037_(world, holderset, center, 100, ignoreExisting);
			if (pair == null) {
				return null;
			}
			return pair.getFirst();		
		} catch (Throwable t) {
			return null;
		}
	}
}
