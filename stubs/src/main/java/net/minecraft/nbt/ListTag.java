// Stand-in, not the engine's code.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	public CompoundTag m_128728_(int i) { return get(i) instanceof CompoundTag t ? t : new CompoundTag(); }
}
