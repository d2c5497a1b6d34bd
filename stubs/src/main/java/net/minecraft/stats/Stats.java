// Stand-in for the engine's Stats: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
	public static final StatType<Item> f_12982_ = new StatType<>();
}
