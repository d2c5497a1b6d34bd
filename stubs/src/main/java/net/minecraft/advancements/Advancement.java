// Stand-in for the engine's Advancement: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;

	public Advancement(ResourceLocation id) {
		this.id = id;
	}

	public ResourceLocation m_138327_() {
		return id;
	}
}
