// Stand-in, not the engine's code: counts the vertices written and keeps each one's position, colour and texture coordinates.
package com.mojang.blaze3d.vertex;
import java.util.ArrayList;
import java.util.List;
public class BufferBuilder implements VertexConsumer {
	public final List<float[]> data = new ArrayList<>();
	private final float[] v = new float[9];
	public BufferBuilder(int capacity) { }
	public void m_166779_(VertexFormat.Mode mode, VertexFormat format) { data.clear(); }
	public VertexConsumer m_5483_(double x, double y, double z) { v[0] = (float) x; v[1] = (float) y; v[2] = (float) z; return this; }
	public VertexConsumer m_6122_(int r, int g, int b, int a) { v[3] = r; v[4] = g; v[5] = b; v[6] = a; return this; }
	public VertexConsumer m_7421_(float u, float w) { v[7] = u; v[8] = w; return this; }
	public void m_5752_() { data.add(v.clone()); }
	public int vertices() { return data.size(); }
}
