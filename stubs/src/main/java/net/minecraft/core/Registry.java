// Stand-in, not the engine's code.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.placement.*;

public class Registry<T> {
	public static final ResourceKey<Registry<ConfiguredFeature<?, ?>>> f_122881_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/configured_feature"));
	public static final ResourceKey<Registry<PlacedFeature>> f_194567_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/placed_feature"));
	private final ResourceKey<? extends Registry<T>> key;
	private final List<ResourceLocation> ids = new ArrayList<>();
	private final List<Holder.Reference<T>> holders = new ArrayList<>();
	public Registry(ResourceKey<? extends Registry<T>> k) { this.key = k; }
	/**
	 * A repeated id is stored again and lookups then find the first; the engine's registry throws
	 * on a repeated id and on any register once frozen.
	 */
	public static <V, T extends V> T m_122961_(Registry<V> registry, ResourceLocation id, T value) {
		registry.ids.add(id);
		registry.holders.add(new Holder.Reference<>(value));
		return value;
	}
	public T m_7745_(ResourceLocation id) {
		int i = ids.indexOf(id);
		return i < 0 ? null : holders.get(i).get();
	}
	public ResourceLocation m_7981_(T value) {
		int i = m_7447_(value);
		return i < 0 ? null : ids.get(i);
	}
	public int m_7447_(T value) {
		for (int i = 0; i < holders.size(); i++)
			if (holders.get(i).get() == value) return i;
		return -1;
	}
	public Optional<Holder.Reference<T>> m_203300_(int i) { return i >= 0 && i < holders.size() ? Optional.of(holders.get(i)) : Optional.empty(); }
	public Stream<Holder.Reference<T>> m_206115_() { return holders.stream(); }
	public Set<Map.Entry<ResourceKey<T>, T>> m_6579_() {
		Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();
		for (int i = 0; i < ids.size(); i++) entries.put(ResourceKey.m_135785_(key, ids.get(i)), holders.get(i).get());
		return entries.entrySet();
	}
}
