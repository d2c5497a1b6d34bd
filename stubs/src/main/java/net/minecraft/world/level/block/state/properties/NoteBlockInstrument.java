// Stand-in, not the engine's code.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument { HAT }
