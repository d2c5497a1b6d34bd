// Stand-in, not the engine's code.
package net.minecraft.world.item;

public interface TooltipFlag {
	boolean m_7050_();
}
