// Stand-in, not the engine's code.
package net.minecraft.world.level;

public enum LightLayer { SKY, BLOCK }
