// Engine stand-in: tests use new Biome().
package net.minecraft.world.level.biome;

public class Biome {
}
