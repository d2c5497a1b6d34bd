// Stand-in, not the engine's code.
package net.minecraft.world.level.block.state;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
	protected final Properties f_60439_;
	protected BlockBehaviour(Properties properties) { f_60439_ = properties; }
	public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return Shapes.m_83144_(); }
	public VoxelShape m_5939_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return f_60439_.hasCollision ? m_5940_(s, l, p, c) : Shapes.m_83040_(); }
	public BlockState m_7417_(BlockState s, Direction direction, BlockState neighbour, LevelAccessor l, BlockPos p, BlockPos neighbourPos) { return s; }
	public void m_6861_(BlockState s, Level l, BlockPos p, Block neighbourBlock, BlockPos neighbourPos, boolean moving) {}
	public void m_7892_(BlockState s, Level l, BlockPos p, Entity e) {}
	public InteractionResult m_6227_(BlockState s, Level l, BlockPos p, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
	public RenderShape m_7514_(BlockState s) { return RenderShape.MODEL; }
	public void m_6810_(BlockState s, Level l, BlockPos p, BlockState newState, boolean moving) {}
	public void m_213897_(BlockState s, ServerLevel l, BlockPos p, RandomSource random) {}
	/**
	 * Only the replaceable flag is consulted; the game also refuses when the held item is this
	 * block's own item.
	 */
	public boolean m_6864_(BlockState s, BlockPlaceContext c) { return f_60439_.replaceable; }
	public boolean m_7898_(BlockState s, LevelReader l, BlockPos p) { return true; }
	public FluidState m_5888_(BlockState s) { return Fluids.f_76191_.m_76145_(); }
	public boolean m_7357_(BlockState s, BlockGetter l, BlockPos p, PathComputationType t) { return m_5939_(s, l, p, CollisionContext.m_82749_()).m_83281_(); }
	public int getLightEmission(BlockState s, BlockGetter l, BlockPos p) { return f_60439_.lightEmission.applyAsInt(s); }
	public interface StatePredicate {
		boolean m_61035_(BlockState s, BlockGetter l, BlockPos p);
	}
	public interface StateArgumentPredicate<A> {
		boolean m_61030_(BlockState s, BlockGetter l, BlockPos p, A arg);
	}
	public static class Properties {
		boolean hasCollision = true, air, replaceable;
		float destroyTime;
		ToIntFunction<BlockState> lightEmission = s -> 0;
		/**
		 * These defaults follow only the collision flag, read when tested, whereas the game's
		 * defaults examine the collision shape.
		 */
		StatePredicate redstoneConductor = (s, l, p) -> hasCollision, suffocating = (s, l, p) -> hasCollision;
		StateArgumentPredicate<EntityType<?>> validSpawn = (s, l, p, t) -> hasCollision;
		public static Properties m_284310_() { return new Properties(); }
		public Properties m_60910_() { hasCollision = false; return this; }
		public Properties m_60996_() { air = true; return this; }
		public Properties m_280170_() { replaceable = true; return this; }
		public Properties m_60953_(ToIntFunction<BlockState> emission) { lightEmission = emission; return this; }
		public Properties m_60955_() { return this; }
		public Properties m_222994_() { return this; }
		public Properties m_60999_() { return this; }
		/**
		 * Sets only the destroy time, since the resistance setter stores nothing, while the game
		 * sets both.
		 */
		public Properties m_60978_(float strength) { return m_155954_(strength); }
		public Properties m_155954_(float time) { destroyTime = time; return this; }
		public Properties m_60966_() { return m_155954_(0); }
		/**
		 * This and the friction, speed, jump, sound and instrument setters keep nothing, unlike
		 * the game's properties.
		 */
		public Properties m_155956_(float resistance) { return this; }
		public Properties m_60911_(float friction) { return this; }
		public Properties m_60956_(float speedFactor) { return this; }
		public Properties m_60967_(float jumpFactor) { return this; }
		public Properties m_60918_(SoundType sound) { return this; }
		public Properties m_280658_(NoteBlockInstrument instrument) { return this; }
		public Properties m_60922_(StateArgumentPredicate<EntityType<?>> predicate) { validSpawn = predicate; return this; }
		public Properties m_60924_(StatePredicate predicate) { redstoneConductor = predicate; return this; }
		public Properties m_60960_(StatePredicate predicate) { suffocating = predicate; return this; }
		public Properties m_60971_(StatePredicate predicate) { return this; }
	}
}
