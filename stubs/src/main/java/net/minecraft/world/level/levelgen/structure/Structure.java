// Stand-in, not engine code: tests use new Structure().
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}
