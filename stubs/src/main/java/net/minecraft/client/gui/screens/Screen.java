// Stand-in, not the engine's code.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
public abstract class Screen {
	protected final Component f_96539_;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_, f_96544_;
	private final List<AbstractWidget> widgets = new ArrayList<>();
	protected Screen(Component title) { f_96539_ = title; }
	public void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96547_ = minecraft.f_91062_;
		f_96543_ = width;
		f_96544_ = height;
		widgets.clear();
		m_7856_();
	}
	protected void m_7856_() { }
	protected <T extends AbstractWidget> T m_142416_(T widget) {
		widgets.add(widget);
		return widget;
	}
	public List<AbstractWidget> m_6702_() { return widgets; }
	public void m_88315_(GuiGraphics g, int mx, int my, float pt) {
		widgets.forEach(w -> w.m_88315_(g, mx, my, pt));
	}
	public boolean m_6375_(double mx, double my, int button) {
		return widgets.stream().anyMatch(w -> w.m_6375_(mx, my, button));
	}
	/**
	 * Draws nothing; the game darkens or fills the area behind the screen.
	 */
	public void m_280273_(GuiGraphics g) { }
}
