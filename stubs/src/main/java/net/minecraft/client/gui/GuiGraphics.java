// Stand-in, not the engine's code: records the text, blits, item icons and tooltips drawn.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
public class GuiGraphics {
	public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height) { }
	public final List<Component> texts = new ArrayList<>();
	public final List<Blit> blits = new ArrayList<>();
	public final List<ItemStack> items = new ArrayList<>();
	public final List<List<Component>> tooltips = new ArrayList<>();
	public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int w, int h) { blits.add(new Blit(texture, x, y, u, v, w, h)); }
	/**
	 * The sheet width and height are dropped, so both blit forms leave the same kind of record.
	 */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) { blits.add(new Blit(texture, x, y, u, v, w, h)); }
	public void m_280480_(ItemStack stack, int x, int y) { items.add(stack); }
	/**
	 * Position and colour are not kept.
	 */
	public void m_280653_(Font font, Component text, int x, int y, int color) { texts.add(text); }
	public void m_280557_(Font font, Component text, int x, int y) { tooltips.add(List.of(text)); }
	public void m_280677_(Font font, List<Component> lines, Optional<?> image, int x, int y) { tooltips.add(List.copyOf(lines)); }
}
