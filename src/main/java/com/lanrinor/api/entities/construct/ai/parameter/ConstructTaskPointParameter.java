/*
 * Holds one optional DirectionalPoint and stores it as that point's own compound, or as an empty
 * compound when no point is set.
 */
package com.lanrinor.api.entities.construct.ai.parameter;

import com.lanrinor.api.blocks.DirectionalPoint;

import net.minecraft.nbt.CompoundTag;

public class ConstructTaskPointParameter extends ConstructAITaskParameter {
	private DirectionalPoint point;

	public ConstructTaskPointParameter(String id) {
		super(id);
	}

	public DirectionalPoint getPoint() {
		return point;
	}

	public void setPoint(DirectionalPoint point) {
		this.point = point;
	}

	@Override
	public CompoundTag save() {
		return point == null ? new CompoundTag() : point.save();
	}

	@Override
	public void load(CompoundTag tag) {
		// A tag without a "pos" entry reads back as null, including the empty compound that save
		// writes for an unset point.
		point = tag.m_128441_("pos") ? DirectionalPoint.of(tag) : null;
	}
}
