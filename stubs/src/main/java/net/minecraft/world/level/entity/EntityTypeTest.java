// Stand-in, not the engine's code.
package net.minecraft.world.level.entity;

public interface EntityTypeTest<B, T extends B> {
	T m_141992_(B e);
	Class<? extends B> m_142225_();
}
