// Stand-in, not engine code.
package net.minecraft.world.level;

public enum LightLayer { SKY, BLOCK }
