package com.lanrinor.api.entities.construct.ai;

import com.lanrinor.api.entities.construct.IConstruct;

import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;

/**
 * A kind of construct task, as held in the construct task registry: it makes a fresh task for a
 * construct.
 */
public class ConstructTask {
	private final BiFunction<IConstruct<?>, ResourceLocation, ? extends ConstructAITask<?>> factory;
	private final ResourceLocation guiIcon;

	public ConstructTask(BiFunction<IConstruct<?>, ResourceLocation, ? extends ConstructAITask<?>> factory, ResourceLocation guiIcon) {
		this.factory = factory;
		this.guiIcon = guiIcon;
	}

	public ConstructAITask<?> create(IConstruct<?> construct) {
		return factory.apply(construct, guiIcon);
	}
}
