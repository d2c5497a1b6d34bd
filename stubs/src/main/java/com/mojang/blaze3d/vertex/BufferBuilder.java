// Stand-in, not the engine's code: counts the vertices written and keeps each one's position, colour and texture coordinates.
package com.mojang.blaze3d.vertex;
import java.util.ArrayList;
import java.util.List;
public class BufferBuilder implements VertexConsumer {
	public final List<float[]> data = new ArrayList<>();
	private final float[] vertex = new float[9];
	public BufferBuilder(int capacity) { }
	public void m_166779_(VertexFormat.Mode mode, VertexFormat format) { data.clear(); }
	public VertexConsumer m_5483_(double x, double y, double z) { vertex[0] = (float) x; vertex[1] = (float) y; vertex[2] = (float) z; return this; }
	public VertexConsumer m_6122_(int r, int g, int b, int a) { vertex[3] = r; vertex[4] = g; vertex[5] = b; vertex[6] = a; return this; }
	public VertexConsumer m_7421_(float u, float v) { vertex[7] = u; vertex[8] = v; return this; }
	public void m_5752_() { data.add(vertex.clone()); }
	public int vertices() { return data.size(); }
}
