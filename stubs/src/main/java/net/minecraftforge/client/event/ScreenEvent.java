// Stand-in for Forge's ScreenEvent: not its code.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
	/**
	 * Drops the screen, which Forge's ScreenEvent keeps for getScreen().
	 */
	public ScreenEvent(Screen screen) {
	}

	public static class BackgroundRendered extends ScreenEvent {
		public BackgroundRendered(Screen screen, GuiGraphics guiGraphics) { super(screen); }
	}
}
