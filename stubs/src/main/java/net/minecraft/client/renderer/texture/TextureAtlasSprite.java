// Stand-in, not the engine's code.
package net.minecraft.client.renderer.texture;
public class TextureAtlasSprite {
}
