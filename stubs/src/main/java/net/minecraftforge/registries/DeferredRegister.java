// Stand-in for Forge's DeferredRegister: not its code.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
	private final ResourceLocation registryName;
	private final String modid;
	private final Map<RegistryObject<?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(ResourceLocation registryName, String modid) {
		this.registryName = registryName;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry.getRegistryName(), modid); }
	public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) { return new DeferredRegister<>(key.m_135782_(), modid); }
	public static <B> DeferredRegister<B> create(ResourceLocation registryName, String modid) { return new DeferredRegister<>(registryName, modid); }

	/**
	 * Repeated names aren't rejected, unlike Forge; the later value wins.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		RegistryObject<I> ro = new RegistryObject<>(new ResourceLocation(modid, name), registryName);
		entries.put(ro, sup);
		return ro;
	}

	/**
	 * Ignores the builder; only flags the registry custom.
	 */
	public Supplier<IForgeRegistry<T>> makeRegistry(Supplier<RegistryBuilder<T>> builder) {
		ForgeRegistry.get(registryName).custom = true;
		return () -> ForgeRegistry.get(registryName);
	}

	public void register(IEventBus bus) {
		ForgeRegistry.get(registryName);
		bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, e -> {
			if (e.registry.name.equals(registryName))
				entries.forEach((ro, sup) -> e.<T>getForgeRegistry().register(ro.getId(), sup.get()));
		});
	}
}
