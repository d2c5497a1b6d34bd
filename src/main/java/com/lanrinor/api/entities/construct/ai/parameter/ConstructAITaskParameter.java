package com.lanrinor.api.entities.construct.ai.parameter;

public abstract class ConstructAITaskParameter {
	private final String id;

	protected ConstructAITaskParameter(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
