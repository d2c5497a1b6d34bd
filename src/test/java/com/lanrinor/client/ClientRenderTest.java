/*
 * Draws the mod's block entities, entities, items and particles through the client's renderers and
 * checks what lands in each render type's buffer: vertex counts, positions and RGBA colours.
 * Host.start runs once, and mc and lv are then shared by every test. Tests therefore place their
 * blocks at separate far coordinates, and several restore the local player afterwards. draw and
 * rgba are the common path: each draw gets a fresh BufferSource whose buffers map is keyed by
 * render type, and rgba reads the colour slice of one recorded vertex.
 */
package com.lanrinor.client;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.blocks.tile.pylon.PylonTileBase;
import com.lanrinor.api.capabilities.Faction;
import com.lanrinor.api.particles.*;
import com.lanrinor.blocks.BlockInit;
import com.lanrinor.entities.EntityInit;
import com.lanrinor.entities.boss.attacks.PumpkinKingEntangleEntity;
import com.lanrinor.entities.faction.*;
import com.lanrinor.entities.models.DemonLordModel;
import com.lanrinor.entities.renderers.MAGeckoRenderer;
import com.lanrinor.entities.rituals.EntityDemonLord;
import com.lanrinor.entities.summon.Simulacrum;
import com.lanrinor.gui.GuiTextures;
import com.lanrinor.items.ItemInit;
import com.lanrinor.particles.*;
import com.lanrinor.tools.render.*;
import com.mojang.blaze3d.vertex.*;
import com.mojang.math.Axis;

import host.Host;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

class ClientRenderTest {
	static Minecraft mc;
	static ClientLevel lv;
	/**
	 * RAYS comes from RenderType.m_110502_, ATLAS from TextureAtlas.f_118259_ and RUNES from
	 * GuiTextures.Blocks.RUNES. All three are built once and reused as lookup keys into a
	 * BufferSource.
	 */
	static final RenderType RAYS = RenderType.m_110502_(), ATLAS = RenderType.m_110473_(TextureAtlas.f_118259_), RUNES = RenderType.m_110473_(GuiTextures.Blocks.RUNES);

	@BeforeAll
	static void start() {
		Host.start();
		mc = Minecraft.m_91087_();
		lv = mc.f_91073_;
	}

	/**
	 * Each call uses a new BufferSource, so counts in the returned buffers cover this one draw
	 * only. The block entity gets 0 for its remaining arguments.
	 */
	static BufferSource draw(BlockEntity be) {
		BufferSource buf = new BufferSource();
		mc.m_167982_().m_112265_(be).m_6922_(be, 0, new PoseStack(), buf, 0, 0);
		return buf;
	}

	static BufferSource draw(Entity e, float yaw, float partialTick) {
		BufferSource buf = new BufferSource();
		mc.m_91290_().m_114382_(e).m_7392_(e, yaw, partialTick, new PoseStack(), buf, 0);
		return buf;
	}

	/**
	 * The tests read indices 0 to 2 of a recorded vertex as position and 3 to 6 as red, green,
	 * blue and alpha on a 0 to 255 scale; this returns that second slice.
	 */
	static float[] rgba(List<float[]> v, int i) {
		return Arrays.copyOfRange(v.get(i), 3, 7);
	}

	@Test
	void pylonShowsItsRunewordBadgeRadiantAndBeamByPowerInItsColourOnItsFacingSide() {
		// Four pylons, one per facing, at x 900, 904, 908 and 912. Even indices also get the
		// colour (200, 10, 20) in their data packet, while odd ones keep the default (49, 235,
		// 234).
		Direction[] faces = { Direction.SOUTH, Direction.NORTH, Direction.EAST, Direction.WEST };
		int[] power = { 15, 40, 60, 60 };
		for (int i = 0; i < 4; i++) {
			BlockPos at = new BlockPos(900 + 4 * i, 64, 900);
			lv.m_7731_(at, BlockInit.MANA_PYLON.get().m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, faces[i]), 3);
			PylonTileBase t = (PylonTileBase) lv.m_7702_(at);
			CompoundTag tag = new CompoundTag();
			tag.m_128405_("powerLevel", power[i]);
			if (i % 2 == 0)
				tag.m_128385_("color", new int[] { 200, 10, 20 });
			// The tag is delivered through onDataPacket inside a packet built around it, with no
			// connection.
			t.onDataPacket(null, ClientboundBlockEntityDataPacket.m_195642_(t, b -> tag));
			BufferSource buf = draw(t);
			List<float[]> runes = buf.buffers.get(RUNES).data;
			assertEquals(16, runes.size());
			// Alpha follows power: 15 gives 127, while 40 or 60 give 255. The first rune vertex
			// lies on z for SOUTH and NORTH and on x for EAST and WEST. It sits at 0.75 on the
			// SOUTH and EAST sides and at 0.25 on the NORTH and WEST ones.
			assertArrayEquals(i % 2 == 0 ? new float[] { 200, 10, 20, i == 0 ? 127 : 255 } : new float[] { 49, 235, 234, 255 }, rgba(runes, 0));
			assertEquals(i % 2 == 0 ? 0.75f : 0.25f, runes.get(0)[i < 2 ? 2 : 0], 1e-4);
			assertEquals(4, buf.vertices(RenderType.m_110473_(t.getIcon())));
			// The radiant needs more than power 15 and draws 384 RAYS vertices at 40 and 60. The
			// beam needs 60 and draws 8. So pylon 0 draws neither, and pylon 1 draws only the
			// radiant.
			assertEquals(i == 0 ? 0 : 384, buf.vertices(RAYS));
			assertEquals(i < 2 ? 0 : 8, buf.vertices(MARenderTypes.RITUAL_BEAM_RENDER_TYPE));
		}
	}

	@Test
	void matrixSpinsItsCrystalAgainstItsRingAndRunicLightsFadeWhenPowered() {
		BlockPos at = new BlockPos(920, 64, 900);
		lv.m_7731_(at, BlockInit.ELDRIN_MATRICES.get(Affinity.ARCANE).get().m_49966_(), 3);
		List<float[]> v = draw(lv.m_7702_(at)).buffers.get(RenderType.m_110466_()).data;
		// d is the game time divided by 5, in degrees. Vertex 1 turns with d and vertex 5 with 5·d
		// in the opposite sense (minus sine against plus sine on z), both at radius 0.5 about 0.5.
		// At game time 450, d = 90°, so vertex 1 sits at x 0.5, z 0.0, and vertex 5 (450° = 90°)
		// sits at x 0.5, z 1.0.
		double d = Math.toRadians(lv.m_46467_() / 5.0);
		assertEquals(8, v.size());
		assertEquals(0.5 + 0.5 * Math.cos(d), v.get(1)[0], 1e-3);
		assertEquals(0.5 - 0.5 * Math.sin(d), v.get(1)[2], 1e-3);
		assertEquals(0.5 + 0.5 * Math.cos(5 * d), v.get(5)[0], 1e-3);
		assertEquals(0.5 + 0.5 * Math.sin(5 * d), v.get(5)[2], 1e-3);
		for (int i = 0; i < 3; i++) {
			BlockPos p = at.m_7918_(2 + 2 * i, 0, 0);
			// Two runic lights and a torch, with BlockStateProperties.f_61443_ true only for i =
			// 1. That light's runes drop to alpha 0. The torch uses (252, 111, 3) and, unlike the
			// lights, puts nothing into RenderType.m_110466_.
			lv.m_7731_(p, (i == 2 ? BlockInit.RUNIC_TORCH : BlockInit.RUNIC_LIGHT).get().m_49966_().m_61124_(BlockStateProperties.f_61443_, i == 1), 3);
			BufferSource buf = draw(lv.m_7702_(p));
			List<float[]> runes = buf.buffers.get(RUNES).data;
			assertEquals(20, runes.size());
			assertArrayEquals(i == 2 ? new float[] { 252, 111, 3, 255 } : new float[] { 49, 235, 234, i == 1 ? 0 : 255 }, rgba(runes, 0));
			assertEquals(i == 2 ? 0 : 4, buf.vertices(RenderType.m_110466_()));
		}
	}

	@Test
	@SuppressWarnings({ "rawtypes", "unchecked" })
	void geoRenderersDrawTheirModelsNamedResourcesAndTheWitchHunterACrossbow() {
		for (String name : List.of("demon_imp", "hulking_zombie", "lantern_wraith", "mushroom_soldier", "spellbreaker", "witch_hunter", "blood_golem", "blood_tendril")) {
			Entity e = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("mna", name)).m_20615_(lv);
			GeoModel model = ((MAGeckoRenderer) mc.m_91290_().m_114382_(e)).getGeoModel();
			assertEquals("mna:geo/" + name + ".geo.json", model.getModelResource((GeoAnimatable) e).toString());
			assertEquals("mna:animations/" + name + ".animation.json", model.getAnimationResource((GeoAnimatable) e).toString());
			assertEquals(4, draw(e, 0, 0).vertices(RenderType.m_110458_(new ResourceLocation("mna", "textures/entity/" + name + ".png"))));
		}
		// On top of its own texture, the witch hunter puts 4 vertices into ATLAS.
		assertEquals(4, draw(EntityInit.WITCH_HUNTER.get().m_20615_(lv), 0, 0).vertices(ATLAS));
		for (String name : List.of("fume_prism", "fume_bellows")) {
			// The x offset uses the name's length so the two blocks get separate cells: fume_prism
			// (10 letters) goes to x 950 and fume_bellows (12) to x 952.
			BlockPos at = new BlockPos(940 + name.length(), 64, 900);
			lv.m_7731_(at, (name.equals("fume_prism") ? BlockInit.FUME_PRISM : BlockInit.FUME_BELLOWS).get().m_49966_(), 3);
			assertEquals(4, draw(lv.m_7702_(at)).vertices(RenderType.m_110458_(new ResourceLocation("mna", "textures/block/artifice/wizard_lab/" + name + ".png"))));
		}
	}

	@Test
	void pixiesRaidsAxesAndVinesDrawTheirEffects() {
		Affinity[] affinities = { Affinity.EARTH, Affinity.WATER, Affinity.WIND };
		// For each affinity, the first two RAYS vertices carry an inner colour at alpha 165 and an
		// outer colour at alpha 0. EARTH uses the same RGB for both.
		float[][][] colours = { { { 92, 71, 41, 165 }, { 92, 71, 41, 0 } }, { { 21, 64, 89, 165 }, { 151, 202, 232, 0 } }, { { 227, 189, 36, 165 }, { 242, 242, 242, 0 } } };
		for (int i = 0; i < 3; i++) {
			EntityPixie pixie = EntityInit.PIXIE.get().m_20615_(lv);
			CompoundTag tag = new CompoundTag();
			// The affinity is written as its ordinal and read back through m_7378_ before drawing.
			tag.m_128405_("affinity", affinities[i].ordinal());
			pixie.m_7378_(tag);
			List<float[]> v = draw(pixie, 0, 0).buffers.get(RAYS).data;
			assertEquals(192, v.size());
			for (int j = 0; j < 2; j++)
				assertArrayEquals(colours[i][j], rgba(v, j));
		}
		for (Faction f : Faction.values()) {
			FactionRaidEntity raid = EntityInit.FACTION_RAID.get().m_20615_(lv);
			raid.setFaction(f);
			BufferSource buf = draw(raid, 0, 0);
			// Only ANCIENT_WIZARDS draws the 8-vertex raid portal, and only FEY_COURT draws the
			// 192 RAYS vertices; every other faction draws neither.
			assertEquals(f == Faction.ANCIENT_WIZARDS ? 8 : 0, buf.vertices(MARenderTypes.RAID_PORTAL_RENDER));
			assertEquals(f == Faction.FEY_COURT ? 192 : 0, buf.vertices(RAYS));
		}
		assertEquals(4, draw(EntityInit.ALLFATHER_AXE.get().m_20615_(lv), 0, 0).vertices(ATLAS));
		PumpkinKingEntangleEntity vine = EntityInit.PUMPKIN_KING_ENTANGLE.get().m_20615_(lv);
		vine.m_6034_(10, 64, 10);
		// Without an origin, the vine draws nothing at all. With the origin 3 above its own
		// position (y 67 against 64), vertex 2 is 3 up in y. Vertex 0's float at index 8 follows
		// -(gameTime + partialTick) × 0.05, so at game time 100 and partial tick 0.5 it is -5.025.
		assertTrue(draw(vine, 90, 0.5f).buffers.isEmpty());
		vine.setOrigin(new Vec3(10, 67, 10));
		List<float[]> v = draw(vine, 90, 0.5f).buffers.get(MARenderTypes.BOSS_VINE).data;
		assertEquals(8, v.size());
		assertEquals(3, v.get(2)[1], 1e-4);
		assertEquals(-(lv.m_46467_() + 0.5f) * 0.05f, v.get(0)[8], 1e-4);
	}

	@Test
	void aSimulacrumIsDrawnInItsOwnersSkinThenItsOwnAndShowsOnlyItsOwnerItsMana() {
		LocalPlayer other = new LocalPlayer(lv, "Other");
		lv.m_7967_(other);
		RenderType skin = RenderType.m_110458_(mc.f_91074_.m_108560_()), own = RenderType.m_110458_(new ResourceLocation("mna", "textures/entity/simulacrum.png"));
		// Owned by the local player, then by another player, then by nobody. Only an owned
		// simulacrum puts vertices under the local player's skin render type, all three use
		// simulacrum.png, and only the local player's own simulacrum draws the 16 RAYS vertices.
		for (Player owner : new Player[] { mc.f_91074_, other, null }) {
			Simulacrum s = owner == null ? EntityInit.SIMULACRUM.get().m_20615_(lv) : new Simulacrum(lv, 100, owner, 1);
			BufferSource buf = draw(s, 0, 0);
			assertEquals(owner != null, buf.buffers.containsKey(skin));
			assertTrue(buf.buffers.containsKey(own));
			assertEquals(owner == mc.f_91074_ ? 16 : 0, buf.vertices(RAYS));
		}
		other.m_146870_();
	}

	@Test
	void everyEntityHasARendererAndTheDemonLordIsDrawnFromItsLayerCurlingItsThumbButKeepingItsTilt() {
		// Every entity type in the mna namespace must yield a renderer for a fresh instance; the
		// type id serves as the failure message.
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
			ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
			if (id.m_135827_().equals("mna"))
				assertNotNull(mc.m_91290_().m_114382_(type.m_20615_(lv)), id.toString());
		}
		RenderType skin = RenderType.m_110458_(new ResourceLocation("mna", "textures/entity/demon_lord.png"));
		// The parts come from the DemonLordModel layer, following Base, Left_Arm, Left_Lower_Arm,
		// Left_Hand and Left_Thumb, and are posed by hand further down.
		ModelPart base = mc.m_167973_().m_171103_(DemonLordModel.LAYER_LOCATION).m_171324_("Base"), arm = base.m_171324_("Left_Arm"), thumb = arm.m_171324_("Left_Lower_Arm").m_171324_("Left_Hand").m_171324_("Left_Thumb");
		// two lords, facing yaw 0 and 90, drawn in turn by the renderer's one model
		EntityDemonLord[] lords = new EntityDemonLord[2];
		float[][] joints = new float[2][];
		for (int i = 0; i < 2; i++) {
			lords[i] = EntityInit.DEMON_LORD.get().m_20615_(lv);
			lords[i].m_19890_(5, 64, 5, 90 * i, 0);
			lords[i].setCurrentAnimation("consuming_item");
		}
		// Twenty-two rounds in which each lord is ticked and then drawn. joints[i] holds the joint
		// vertex from the previous draw, so the checks at rounds 11 and 21 compare against the
		// draw of rounds 10 and 20, and joints is never read while it is still null.
		for (int change = 0; change < 22; change++)
			for (int i = 0; i < 2; i++) {
				int before = lv.particles.size();
				lords[i].m_8119_();
				if (change == 11 || change == 21) {
					// half-way (0.5) or fully (1) into the pose, posed by hand, the thumb curls and keeps its tilt
					float pct = change == 11 ? 0.5f : 1;
					// At pct 0.5 the arm gets -30° and -135° and the thumb -45°; at pct 1 they get
					// -60°, -180° and -90°. The stack turns about Axis.f_252436_ by 180 - 90·i
					// degrees to match each lord's yaw. It then takes (-1, -1, 1) and (0, -1.501,
					// 0) before the model is drawn into a fresh BufferBuilder.
					arm.f_104203_ = (float) Math.toRadians(-60 * pct);
					arm.f_104204_ = (float) Math.toRadians(-90 - 90 * pct);
					thumb.f_104203_ = (float) Math.toRadians(-90 * pct);
					PoseStack pose = new PoseStack();
					pose.m_252781_(Axis.f_252436_.m_252977_(180 - 90 * i));
					pose.m_85841_(-1, -1, 1);
					pose.m_252880_(0, -1.501f, 0);
					BufferBuilder posed = new BufferBuilder(256);
					base.m_104301_(pose, posed, 0, 0);
					// Vertex 24 × 76 + 7 = 1831 of this hand-posed draw must equal the joint from
					// the lord's last real draw. This shows the renderer drew the same curl and
					// tilt.
					assertArrayEquals(posed.data.get(24 * 76 + 7), joints[i], 1e-4f);
					// and the flame rises from the joint as last drawn
					Level.ParticleRecord flame = lv.particles.get(before);
					// The first particle added during this tick is the flame. Minus the lord's
					// position (5, 64, 5), it must land on that joint, so the tick places it from
					// the previous draw.
					assertArrayEquals(new double[] { joints[i][0], joints[i][1], joints[i][2] }, new double[] { flame.x() - 5, flame.y() - 64, flame.z() - 5 }, 1e-4);
				}
				List<float[]> drawn = draw(lords[i], 90 * i, 0).buffers.get(skin).data;
				// 81 cubes of 24 vertices each (6 faces of 4) give 1944 vertices in the demon
				// lord's skin buffer.
				assertEquals(81 * 24, drawn.size());
				// the eighth corner of the 77th cube drawn, Joint3's, is its pivot
				joints[i] = drawn.get(24 * 76 + 7);
			}
	}

	@Test
	void crystallizedWindSpinsItsGemAndWispsAndTheMarkingRuneShowsItsBlockInGuiViews() {
		ItemStack wind = new ItemStack(ItemInit.CRYSTALLIZED_WIND.get());
		BufferSource buf = new BufferSource();
		IClientItemExtensions.of(wind).getCustomRenderer().m_108829_(wind, ItemDisplayContext.GUI, new PoseStack(), buf, 0, 0);
		List<float[]> v = buf.buffers.get(RenderType.m_110466_()).data;
		// Here d is the game time itself in degrees, not divided as for the matrix. Vertices 1 and
		// 5 sit at z = sin d and z = -sin d, so they turn in opposite senses.
		double d = Math.toRadians(lv.m_46467_());
		assertEquals(8, v.size());
		assertEquals(Math.sin(d), v.get(1)[2], 1e-3);
		assertEquals(-Math.sin(d), v.get(5)[2], 1e-3);
		ServerLevel level = Host.newLevel();
		ServerPlayer p = Host.addPlayer(level, "Dev");
		BlockPos at = new BlockPos(0, 64, 0);
		level.m_46597_(at, BlockInit.RUNIC_LIGHT.get().m_49966_());
		// blank is copied before the rune is used on the runic light, so it stays unmarked and
		// serves as the control.
		ItemStack rune = new ItemStack(ItemInit.RUNE_MARKING.get()), blank = rune.m_41777_();
		p.m_21008_(InteractionHand.MAIN_HAND, rune);
		rune.m_41661_(new UseOnContext(p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(at), Direction.UP, at, false)));
		for (ItemStack stack : List.of(rune, blank))
			for (ItemDisplayContext view : List.of(ItemDisplayContext.GUI, ItemDisplayContext.GROUND)) {
				buf = new BufferSource();
				IClientItemExtensions.of(stack).getCustomRenderer().m_108829_(stack, view, new PoseStack(), buf, 0, 0);
				// Only the marked rune in the GUI view adds 4 ATLAS vertices on top of its own 4.
				// In the GROUND view, and for the blank in both views, the count stays at 4.
				assertEquals(stack == rune && view == ItemDisplayContext.GUI ? 8 : 4, buf.vertices(ATLAS));
			}
	}

	@Test
	void bloodAndDropletParticlesMoveGrowAndAgeAndTheDropletBatchBeginsAndEnds() {
		FXBlood blood = (FXBlood) mc.f_91061_.m_107370_(new MAParticleType(ParticleInit.BLOOD.get()), 0, 64, 0, 0.1, 0.2, 0);
		// Blood starts at (0, 64, 0) moving (0.1, 0.2, 0). The droplet starts with scale 0.2, a
		// max age of 10 and velocity (0, -0.1, 0).
		FXDroplet drop = (FXDroplet) mc.f_91061_.m_107370_(new MAParticleType(ParticleInit.DROPLET.get()).setScale(0.2f).setMaxAge(10), 0, 64, 0, 0, -0.1, 0);
		float size = blood.m_5902_(0);
		mc.f_91061_.m_107388_();
		assertEquals(0.1, blood.getPosition().x, 1e-6);
		// After one engine tick the blood has moved 0.1 on x but only 0.1996 on y. Both particles
		// have grown by a factor of 1.1, the droplet from 0.2 to 0.22.
		assertEquals(64.1996, blood.getPosition().y, 1e-6);
		assertEquals(size * 1.1f, blood.m_5902_(0), 1e-6);
		assertEquals(0.22f, drop.m_5902_(0), 1e-6);
		// The droplet is alive through i = 10, ten ticks in, and gone at i = 11, which matches its
		// max age of 10. The blood is still alive after 30 ticks and dead only after the 31st.
		for (int i = 1; i < 31; i++) {
			assertEquals(i < 11, drop.m_107276_());
			assertTrue(blood.m_107276_());
			mc.f_91061_.m_107388_();
		}
		assertFalse(blood.m_107276_());
		BufferBuilder builder = new BufferBuilder(256);
		builder.m_5752_();
		Tesselator tesselator = new Tesselator();
		// The first call on the droplet's render type writes no vertices into builder, and the
		// second causes exactly one draw on the Tesselator.
		drop.m_7556_().m_6505_(builder, mc.f_90987_);
		assertEquals(0, builder.vertices());
		drop.m_7556_().m_6294_(tesselator);
		assertEquals(1, tesselator.drawn);
	}

	@Test
	@SuppressWarnings("unchecked")
	void bothSkinsDrawSpectralWingsForABareChestedGliderAndSparksForASpellCaster() {
		LocalPlayer p = mc.f_91074_;
		RenderType wings = RenderType.m_110473_(new ResourceLocation("mna", "textures/entity/spectral_elytra.png"));
		for (int k = 0; k < 3; k++) {
			// Three rounds on the local player. k = 0 sets flag 7 with an empty chest and a spell
			// in the main hand. k = 1 keeps flag 7, fills CHEST with Items.f_42386_ and moves the
			// spell to the off hand. k = 2 clears flag 7 and holds no spell.
			p.m_20115_(7, k < 2);
			p.m_8061_(EquipmentSlot.CHEST, k == 1 ? new ItemStack(Items.f_42386_) : ItemStack.f_41583_);
			// a spell held in the main hand, then only in the off hand (left of a right-handed player at yaw 0), then none
			p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(k == 0 ? ItemInit.SPELL.get() : Items.f_42386_));
			p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(k == 1 ? ItemInit.SPELL.get() : Items.f_42386_));
			int levelBefore = lv.particles.size(), engineBefore = mc.f_91061_.particles.size();
			BufferSource buf = new BufferSource();
			for (int i = 0; i < 50; i++)
				for (EntityRenderer<?> r : mc.m_91290_().getSkinMap().values())
					((EntityRenderer<Player>) r).m_7392_(p, 0, 0, new PoseStack(), buf, 0);
			List<Level.ParticleRecord> sparks = lv.particles.stream().skip(levelBefore).filter(r -> r.options().m_6012_() == ParticleInit.ARCANE.get()).toList();
			// Wings appear only in round 0: 800 vertices over 50 passes is 16 per pass through
			// every skin renderer. Sparks appear in rounds 0 and 1 but number fewer than 50 across
			// the 50 passes, so not every pass spawns one.
			assertEquals(k == 0 ? 800 : 0, buf.vertices(wings));
			assertTrue(k < 2 ? sparks.size() > 0 && sparks.size() < 50 : sparks.isEmpty());
			// Every spark lies 0.35 off the player's x: -0.35 for the main hand and +0.35 for the
			// off hand. Each spark recorded on the level must also add exactly one particle to the
			// engine.
			double side = k == 0 ? -0.35 : 0.35;
			assertTrue(sparks.stream().allMatch(r -> Math.abs(r.x() - p.m_20185_() - side) < 1e-9));
			assertEquals(sparks.size(), mc.f_91061_.particles.size() - engineBefore);
		}
		// Leaves the shared local player without flag 7 and with empty hands; the chest slot is
		// already empty after k = 2.
		p.m_20115_(7, false);
		p.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		p.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
	}
}
