// Stand-in, not the engine's code.
package net.minecraft.client.renderer.texture;
public class AbstractTexture {
	public void setBlurMipmap(boolean blur, boolean mipmap) { }
	public void restoreLastBlurMipmap() { }
}
