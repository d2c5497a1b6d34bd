// Engine stand-in: tests use new Structure().
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}
