// Stand-in, not the engine's code: a stat is its own key, one per (type, value).
package net.minecraft.stats;

public class Stat<T> {
}
