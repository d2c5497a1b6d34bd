// Engine stand-in.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument { HAT }
