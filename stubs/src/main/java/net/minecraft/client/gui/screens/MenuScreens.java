// Stand-in, not the engine's code: open(menu, title) shows the screen registered for the menu's type.
package net.minecraft.client.gui.screens;
import java.util.HashMap;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
public class MenuScreens {
	private static final HashMap<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
	public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) { SCREENS.put(type, constructor); }
	public static <M extends AbstractContainerMenu> void open(M menu, Component title) {
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91074_.f_36096_ = menu;
		// An unregistered menu type throws here; the game logs a warning and opens nothing.
		mc.m_91152_(((ScreenConstructor<M, ?>) SCREENS.get(menu.m_6772_())).m_96214_(menu, mc.f_91074_.m_150109_(), title));
	}
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
		U m_96214_(T menu, Inventory inventory, Component title);
	}
}
