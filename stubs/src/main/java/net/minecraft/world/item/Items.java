// Stand-in, not the engine's code.
package net.minecraft.world.item;

public class Items {
	/**
	 * A plain item here, while the engine's is tied to the air block.
	 */
	public static final Item f_41852_ = new Item(new Item.Properties());
	public static final Item f_42446_ = new Item(new Item.Properties().m_41487_(16));
	public static final Item f_42448_ = new Item(new Item.Properties().m_41487_(1));
	public static final Item f_42572_ = new Item(new Item.Properties());
	public static final Item f_42386_ = new Item(new Item.Properties().m_41503_(250));
	public static final Item f_42717_ = new CrossbowItem(new Item.Properties().m_41503_(465));
	public static final Item f_42026_ = new Item(new Item.Properties());
	public static final Item f_42730_ = new Item(new Item.Properties());
	public static final Item f_42780_ = new Item(new Item.Properties());
}
