// Stand-in for the engine's TooltipFlag: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.item;

public interface TooltipFlag {
	boolean m_7050_();
}
