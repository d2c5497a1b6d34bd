// Stand-in, not engine code.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument { HAT }
