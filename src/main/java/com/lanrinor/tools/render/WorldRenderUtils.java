package com.lanrinor.tools.render;

import com.lanrinor.ManaAndArtifice;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Random;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

/**
 * Draws the mod's world effects as quads: rune glyphs and rune words, beams, radiants and progress bars.
 */
public class WorldRenderUtils {
	/** The rune sheet holds 32 glyphs, 8 to a row in 4 rows. */
	private static final int RUNE_COLUMNS = 8, RUNE_ROWS = 4;
	private static final float RUNE_SIZE = 0.1f;
	private static final int RADIANT_RAYS = 16;

	/**
	 * One glyph of the rune sheet, a unit quad centred on x and spanning -0.25..0.75 on y, faded by alpha (0..1).
	 * A negative index draws nothing.
	 */
	public static void renderRune(PoseStack stack, VertexConsumer consumer, int packedLight, int rune, float alpha, int[] rgb) {
		if (rune < 0)
			return;
		float u0 = (float) (rune % RUNE_COLUMNS) / RUNE_COLUMNS, v0 = (float) (rune / RUNE_COLUMNS % RUNE_ROWS) / RUNE_ROWS;
		float u1 = u0 + 1f / RUNE_COLUMNS, v1 = v0 + 1f / RUNE_ROWS;
		int a = (int) (255 * alpha);
		PoseStack.Pose pose = stack.m_85850_();
		texVertex(consumer, pose, -0.5f, -0.25f, 0, u0, v1, rgb, a, packedLight);
		texVertex(consumer, pose, 0.5f, -0.25f, 0, u1, v1, rgb, a, packedLight);
		texVertex(consumer, pose, 0.5f, 0.75f, 0, u1, v0, rgb, a, packedLight);
		texVertex(consumer, pose, -0.5f, 0.75f, 0, u0, v0, rgb, a, packedLight);
	}

	public static void RenderRuneWord(PoseStack stack, MultiBufferSource buffer, ResourceLocation texture, int packedLight, int[] rgb, int[] runes, float pct) {
		RenderRuneWord(stack, buffer, texture, packedLight, rgb, runes, pct, 0);
	}

	/**
	 * A row of runes along x, faded by pct; -1 leaves a gap. Alignment 0 starts the row at the origin, 1 centres it.
	 */
	public static void RenderRuneWord(PoseStack stack, MultiBufferSource buffer, ResourceLocation texture, int packedLight, int[] rgb, int[] runes, float pct, int alignment) {
		if (runes == null)
			return;
		VertexConsumer consumer = buffer.m_6299_(RenderType.m_110473_(texture));
		float start = alignment == 1 ? -runes.length * RUNE_SIZE / 2 : 0;
		for (int i = 0; i < runes.length; i++) {
			stack.m_85836_();
			stack.m_252880_(start + (i + 0.5f) * RUNE_SIZE, 0, 0);
			stack.m_85841_(RUNE_SIZE, RUNE_SIZE, RUNE_SIZE);
			renderRune(stack, consumer, packedLight, runes[i], pct, rgb);
			stack.m_85849_();
		}
	}

	/**
	 * A beam of two crossed quads from `from` to `to`, drawn with `from` at the pose's origin. Its width and opacity
	 * follow strength (0..1) and its texture scrolls along it with the level's time.
	 */
	public static void renderBeam(Level level, float partialTick, PoseStack stack, MultiBufferSource buffer, int packedLight, Vec3 from, Vec3 to, float strength, int[] rgb, float width, RenderType type) {
		Vec3 delta = to.m_82546_(from);
		double length = delta.m_82553_();
		if (length == 0)
			return;
		Vec3 dir = delta.m_82541_();
		Vec3 side = dir.m_82537_(new Vec3(0, 1, 0));
		if (side.m_82553_() < 1.0E-4)
			side = dir.m_82537_(new Vec3(1, 0, 0));
		side = side.m_82541_().m_82490_(width * strength / 2);
		float v0 = -(level.m_46467_() + partialTick) * 0.05f, v1 = v0 + (float) length;
		int a = (int) (255 * strength);
		VertexConsumer consumer = buffer.m_6299_(type);
		PoseStack.Pose pose = stack.m_85850_();
		for (Vec3 s : new Vec3[] { side, dir.m_82537_(side) }) {
			texVertex(consumer, pose, (float) -s.f_82479_, (float) -s.f_82480_, (float) -s.f_82481_, 0, v0, rgb, a, packedLight);
			texVertex(consumer, pose, (float) s.f_82479_, (float) s.f_82480_, (float) s.f_82481_, 1, v0, rgb, a, packedLight);
			texVertex(consumer, pose, (float) (delta.f_82479_ + s.f_82479_), (float) (delta.f_82480_ + s.f_82480_), (float) (delta.f_82481_ + s.f_82481_), 1, v1, rgb, a, packedLight);
			texVertex(consumer, pose, (float) (delta.f_82479_ - s.f_82479_), (float) (delta.f_82480_ - s.f_82480_), (float) (delta.f_82481_ - s.f_82481_), 0, v1, rgb, a, packedLight);
		}
	}

	/**
	 * A burst of light rays about the pose's origin, turning with time: each ray fades from the inner colour at alpha
	 * to the outer colour at its tip. Rays are 5 to 25 times scale long; with pulse they also swell and shrink.
	 */
	public static void renderRadiant(float time, PoseStack stack, MultiBufferSource buffer, int[] inner, int[] outer, int alpha, float scale, boolean pulse) {
		VertexConsumer consumer = buffer.m_6299_(RenderType.m_110502_());
		Random random = new Random(432L);
		for (int i = 0; i < RADIANT_RAYS; i++) {
			stack.m_85836_();
			stack.m_252781_(new Quaternionf().rotationXYZ(random.nextFloat() * 6.2832f, random.nextFloat() * 6.2832f + time * 0.02f, random.nextFloat() * 6.2832f));
			float length = (random.nextFloat() * 20 + 5) * scale * (pulse ? 0.75f + 0.25f * (float) Math.sin(time / 10 + i) : 1);
			float width = (random.nextFloat() * 2 + 1) * scale;
			float[][] tips = { { -0.866f * width, -0.5f * width }, { 0.866f * width, -0.5f * width }, { 0, width } };
			PoseStack.Pose pose = stack.m_85850_();
			for (int t = 0; t < 3; t++) {
				float[] p = tips[t], q = tips[(t + 1) % 3];
				colorVertex(consumer, pose, 0, 0, 0, inner, alpha);
				colorVertex(consumer, pose, p[0], length, p[1], outer, 0);
				colorVertex(consumer, pose, q[0], length, q[1], outer, 0);
				colorVertex(consumer, pose, 0, 0, 0, inner, alpha);
			}
			stack.m_85849_();
		}
	}

	public static void renderRadiant(Entity entity, PoseStack stack, MultiBufferSource buffer, int[] inner, int[] outer, int alpha, float scale) {
		renderRadiant(entity.f_19797_ + ManaAndArtifice.instance.proxy.getPartialTick(), stack, buffer, inner, outer, alpha, scale, true);
	}

	/**
	 * The filled part of a bar one unit wide (x -0.5..0.5) and one high: from its left edge to pct, seen from both sides.
	 */
	public static void renderProgressBar(PoseStack stack, MultiBufferSource buffer, float pct, int[] rgb, int alpha) {
		VertexConsumer consumer = buffer.m_6299_(RenderType.m_110502_());
		PoseStack.Pose pose = stack.m_85850_();
		float right = -0.5f + pct;
		float[][] corners = { { -0.5f, 0 }, { right, 0 }, { right, 1 }, { -0.5f, 1 } };
		for (int i = 0; i < 4; i++)
			colorVertex(consumer, pose, corners[i][0], corners[i][1], 0, rgb, alpha);
		for (int i = 3; i >= 0; i--)
			colorVertex(consumer, pose, corners[i][0], corners[i][1], 0, rgb, alpha);
	}

	private static void texVertex(VertexConsumer consumer, PoseStack.Pose pose, float x, float y, float z, float u, float v, int[] rgb, int alpha, int light) {
		consumer.m_252986_(pose.m_252922_(), x, y, z).m_6122_(rgb[0], rgb[1], rgb[2], alpha).m_7421_(u, v).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(pose.m_252943_(), 0, 1, 0).m_5752_();
	}

	private static void colorVertex(VertexConsumer consumer, PoseStack.Pose pose, float x, float y, float z, int[] rgb, int alpha) {
		consumer.m_252986_(pose.m_252922_(), x, y, z).m_6122_(rgb[0], rgb[1], rgb[2], alpha).m_5752_();
	}
}
