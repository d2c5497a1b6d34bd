// Stand-in for the engine's Stat: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.stats;

public class Stat<T> {
	private final StatType<T> type;
	private final T value;

	Stat(StatType<T> type, T value) {
		this.type = type;
		this.value = value;
	}
}
