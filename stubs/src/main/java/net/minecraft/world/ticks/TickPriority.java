// Stand-in, not the engine's code.
package net.minecraft.world.ticks;

public enum TickPriority { EXTREMELY_HIGH, VERY_HIGH, HIGH, NORMAL, LOW, VERY_LOW, EXTREMELY_LOW }
