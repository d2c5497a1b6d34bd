package com.lanrinor.api.entities.construct.ai.parameter;

import com.lanrinor.api.blocks.DirectionalPoint;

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
}
