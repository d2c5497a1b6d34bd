// Stand-in for Forge's CapabilityManager: not its code.
package net.minecraftforge.common.capabilities;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CapabilityManager {
	private static final Map<String, Capability<?>> CAPS = new ConcurrentHashMap<>();

	static <T> Capability<T> get(String name) { return (Capability<T>) CAPS.computeIfAbsent(name, n -> new Capability<>()); }
	public static <T> Capability<T> get(CapabilityToken<T> type) { return get(type.getType()); }
}
