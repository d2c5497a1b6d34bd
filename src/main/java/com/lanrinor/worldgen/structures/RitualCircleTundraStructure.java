/*
 * Generates a surface jigsaw structure that canSpawnInBiome limits to the ICY category. Generation
 * runs through createPiecesGenerator. It applies a fluid check on the block at heightmap height in
 * the noise column, then a jigsaw placement from startPool using a rebuilt context. A debug
 * message is logged on success.
 */
package com.lanrinor.worldgen.structures;

import com.lanrinor.ManaAndArtifice;
import com.lanrinor.api.tools.RLoc;
import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.feature.structures.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.PostPlacementProcessor;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;

public class RitualCircleTundraStructure extends StructureFeature<JigsawConfiguration> {

	/**
	 * Only the path string differs from the other structures shown here. The pool itself is looked
	 * up lazily inside newConfig's supplier.
	 */
	private static final ResourceLocation startPool = RLoc.create("ritual_circle_tundra/start_pool");
	private static final String DEBUG_NAME = "Ritual Circle (Tundra)";
	
	public RitualCircleTundraStructure(Codec<JigsawConfiguration> codec) {
		super(codec, RitualCircleTundraStructure::createPiecesGenerator, PostPlacementProcessor.f_192427_);
	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}
	
	public static boolean canSpawnInBiome(Biome.BiomeCategory category) {
		// A one-element list, so ICY is the only category returning true.
		return Arrays.asList(Biome.BiomeCategory.ICY).contains(category);
	}
	
	// Only place where the top block at the chunk's center holds no fluid
	private static boolean isFeatureChunk(PieceGeneratorSupplier.Context<JigsawConfiguration> context) {	
		BlockPos blockPos = context.f_197355_().m_45615_();
		// The noise column is sampled at the same two coordinates as the heightmap, so m_183556_
		// with landHeight reads the block at the reported height of that column.
		int landHeight = context.f_197352_().m_156179_(blockPos.m_123341_(), blockPos.m_123343_(), Heightmap.Types.WORLD_SURFACE_WG, context.f_197357_());
		NoiseColumn columnOfBlocks = context.f_197352_().m_141914_(blockPos.m_123341_(), blockPos.m_123343_(), context.f_197357_());
		BlockState topBlock = columnOfBlocks.m_183556_(landHeight);

		return topBlock.m_60819_().m_76178_();
	}
	
	public static Optional<PieceGenerator<JigsawConfiguration>> createPiecesGenerator(PieceGeneratorSupplier.Context<JigsawConfiguration> context) {
		if (!isFeatureChunk(context))
			return Optional.empty();
				
		JigsawConfiguration newConfig = new JigsawConfiguration(() -> context.f_197360_().m_175512_(Registry.f_122884_).m_7745_(startPool), 10);
		// Arguments keep their original order with newConfig in the configuration position;
		// reordering them would feed the wrong values to the constructor.
		PieceGeneratorSupplier.Context<JigsawConfiguration> newContext = new PieceGeneratorSupplier.Context<>(context.f_197352_(), context.f_197353_(), context.f_197354_(), context.f_197355_(), newConfig, context.f_197357_(), context.f_197358_(), context.f_197359_(), context.f_197360_());

		BlockPos blockpos = context.f_197355_().m_151394_(0);
		// The pair false, true is shared with the other surface structures shown here; only the
		// crypt passes false as the last argument.
		Optional<PieceGenerator<JigsawConfiguration>> structurePiecesGenerator = JigsawPlacement.m_197210_(newContext, PoolElementStructurePiece::new, blockpos, false, true);

		if (structurePiecesGenerator.isPresent())
			ManaAndArtifice.LOGGER.log(org.apache.logging.log4j.Level.DEBUG, DEBUG_NAME + " at " + blockpos);
		
		return structurePiecesGenerator;
	}
	
}
