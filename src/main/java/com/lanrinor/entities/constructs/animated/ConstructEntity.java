package com.lanrinor.entities.constructs.animated;

/**
 * The name crafting code knows constructs by; Construct is the one entity that carries it.
 */
public interface ConstructEntity {
	Construct.ConstructData getConstructData();
}
