// Stand-in, not the engine's code.
package net.minecraft.client;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.sounds.SoundManager;
public class Minecraft {
	private static Minecraft instance;
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public final MultiPlayerGameMode f_91072_ = new MultiPlayerGameMode(this);
	public final TextureManager f_90987_ = new TextureManager();
	public final Font f_91062_ = new Font();
	public final ParticleEngine f_91061_ = new ParticleEngine();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final ModelManager modelManager = new ModelManager();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
	private final SoundManager soundManager = new SoundManager();
	public static Minecraft m_91087_() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}
	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		// The screen is sized at a fixed 427 by 240, and the previous screen gets no removal call,
		// unlike the engine.
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}
	/**
	 * Always 0 here, where the engine returns the frame's partial tick.
	 */
	public float m_91296_() { return 0; }
	public void m_91398_() {
		if (f_91073_ != null)
			f_91073_.m_104726_(() -> true);
		f_91061_.m_107388_();
	}
	public ItemRenderer m_91291_() { return itemRenderer; }
	public ModelManager m_91304_() { return modelManager; }
	public EntityModelSet m_167973_() { return entityModels; }
	public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }
	public BlockEntityRenderDispatcher m_167982_() { return blockEntityRenderDispatcher; }
	public SoundManager m_91106_() { return soundManager; }
}
