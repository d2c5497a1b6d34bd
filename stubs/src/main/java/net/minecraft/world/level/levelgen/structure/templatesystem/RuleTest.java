// Stand-in, not the engine's code.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class RuleTest {
}
