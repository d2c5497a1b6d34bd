/*
 * Names a construct task parameter by a fixed id and lets each subclass define how its value is
 * written to and read from an NBT compound.
 */
package com.lanrinor.api.entities.construct.ai.parameter;

import net.minecraft.nbt.CompoundTag;

public abstract class ConstructAITaskParameter {
	private final String id;

	protected ConstructAITaskParameter(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public abstract CompoundTag save();

	public abstract void load(CompoundTag tag);
}
