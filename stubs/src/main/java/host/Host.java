// Stand-in host example, not Forge's loader: does Forge's part for the mod under the mods.toml roots, then runs a world.
package host;

import java.io.File;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public final class Host {
	private static boolean started;
	private static ServerLevel level;
	private static ServerPlayer player;

	public static synchronized void start() {
		if (started)
			return;
		started = true;
		try {
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			List<Class<?>> classes = modClasses();
			for (Class<?> c : classes)
				if (c.isAnnotationPresent(Mod.class))
					c.getDeclaredConstructor().newInstance();
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
			// Forge reads each config file before posting Loading; here the event is posted for
			// every registered config with nothing read.
			for (ModConfig config : ModLoadingContext.get().configs)
				modBus.post(new ModConfigEvent.Loading(config));
			modBus.post(new NewRegistryEvent());
			for (ForgeRegistry<?> registry : List.copyOf(ForgeRegistry.all()))
				modBus.post(new RegisterEvent(registry));
			for (ForgeRegistry<?> registry : List.copyOf(ForgeRegistry.all()))
				if (registry.custom)
					modBus.post(new RegistryEvent.Register<>(registry));
			modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
			modBus.post(new RegisterCapabilitiesEvent());
			// Common and client setup run here one after the other on the calling thread, whereas
			// Forge dispatches these events to mods in parallel.
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new FMLClientSetupEvent());
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
			modBus.post(new RegisterParticleProvidersEvent());
			Minecraft mc = Minecraft.m_91087_();
			modBus.post(new EntityRenderersEvent.AddLayers(mc.m_91290_().getSkinMap(), mc.m_167973_()));
			mc.f_91073_ = new ClientLevel();
			mc.f_91074_ = new LocalPlayer(mc.f_91073_, "Dev");
			mc.f_91073_.m_7967_(mc.f_91074_);
			level = newLevel();
			player = addPlayer(level, "Dev");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static List<Class<?>> modClasses() throws Exception {
		ClassLoader loader = Host.class.getClassLoader();
		List<Class<?>> out = new ArrayList<>();
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			List<String> names = new ArrayList<>();
			if (url.getProtocol().equals("jar")) {
				((JarURLConnection) url.openConnection()).getJarFile().stream().map(JarEntry::getName).forEach(names::add);
			} else {
				Path root = Path.of(url.toURI()).getParent().getParent();
				try (Stream<Path> files = Files.walk(root)) { files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).forEach(names::add); }
			}
			for (String name : names) {
				if (!name.endsWith(".class"))
					continue;
				try {
					out.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
				} catch (Throwable e) {
				}
			}
		}
		return out;
	}

	public static ServerLevel level() { start(); return level; }
	public static ServerPlayer player() { start(); return player; }

	public static ServerLevel newLevel() { return new ServerLevel(); }

	public static ServerPlayer addPlayer(ServerLevel level, String name) {
		ServerPlayer p = new ServerPlayer(level, name);
		level.m_7967_(p);
		return p;
	}

	public static void tick(ServerLevel level, int ticks) {
		for (int i = 0; i < ticks; i++) {
			post(level, TickEvent.Phase.START);
			level.m_8793_(() -> true);
			Minecraft.m_91087_().m_91398_();
			post(level, TickEvent.Phase.END);
		}
	}

	private static void post(ServerLevel level, TickEvent.Phase phase) {
		for (Player p : List.copyOf(level.m_6907_()))
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, p));
	}

	public static void main(String[] args) {
		start();
		tick(level, 20);
		// what the mod registered in each registry; everything in its own registries
		for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
			long count = registry.getKeys().stream().filter(k -> registry.custom || k.m_135827_().equals("mna")).count();
			if (count > 0)
				System.out.println(registry.name + ": " + count);
		}
		System.exit(0);
	}
}
