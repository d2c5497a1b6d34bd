// Stand-in for Forge's registry: not its code.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	public final ResourceLocation name;
	public boolean custom;
	public Class<?> type;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	private ForgeRegistry(ResourceLocation name) { this.name = name; }

	static <V> ForgeRegistry<V> get(ResourceLocation name) { return (ForgeRegistry<V>) ForgeRegistries.ALL.computeIfAbsent(name, ForgeRegistry::new); }

	public static Collection<ForgeRegistry<?>> all() { return ForgeRegistries.ALL.values(); }
	public ResourceLocation getRegistryName() { return name; }

	/**
	 * Never rejects a key already taken or a frozen registry, as Forge does; the new value
	 * replaces the old.
	 */
	public void register(ResourceLocation key, V value) {
		entries.put(key, value);
		keys.put(value, key);
		if (type == null)
			type = value.getClass();
	}

	@SafeVarargs
	public final void registerAll(V... values) {
		// each entry gives its own name through getRegistryName()
		for (V v : values) {
			try {
				register((ResourceLocation) v.getClass().getMethod("getRegistryName").invoke(v), v);
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException(e);
			}
		}
	}

	public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }
	public V getValue(ResourceLocation key) { return entries.get(key); }
	public ResourceLocation getKey(V value) { return keys.get(value); }
	public Set<ResourceLocation> getKeys() { return entries.keySet(); }
	public Collection<V> getValues() { return entries.values(); }
}
