// Stand-in, not engine code.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class RuleTest {
}
