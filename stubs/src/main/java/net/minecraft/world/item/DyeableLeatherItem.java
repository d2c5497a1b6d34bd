// Stand-in for the engine's DyeableLeatherItem: not its code; the members the mod calls, with plain behaviour.
package net.minecraft.world.item;

public interface DyeableLeatherItem {
	default int m_41121_(ItemStack stack) {
		return stack.m_41782_() && stack.m_41783_().m_128469_("display").m_128441_("color") ? stack.m_41783_().m_128469_("display").m_128451_("color") : 10511680;
	}

	default void m_41115_(ItemStack stack, int color) {
		stack.m_41698_("display").m_128405_("color", color);
	}
}
