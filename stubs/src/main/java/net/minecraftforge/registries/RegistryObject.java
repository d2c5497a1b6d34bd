// Stand-in for Forge's RegistryObject: not its code.
package net.minecraftforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/**
 * Compares by identity, unlike Forge's, which compares by name.
 */
public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation name;
	private final ResourceLocation registryName;

	RegistryObject(ResourceLocation name, ResourceLocation registryName) {
		this.name = name;
		this.registryName = registryName;
	}

	public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) { return new RegistryObject<>(name, registry.getRegistryName()); }

	public T get() {
		T value = (T) ForgeRegistry.get(registryName).getValue(name);
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + name);
		return value;
	}

	public ResourceLocation getId() { return name; }
	public boolean isPresent() { return ForgeRegistry.get(registryName).containsKey(name); }
	public Optional<Holder<T>> getHolder() { return isPresent() ? Optional.of(Holder.m_205709_(get())) : Optional.empty(); }
}
