// Stand-in, not the engine's code.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.registries.*;

public class Block extends BlockBehaviour implements ItemLike {
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultState;
	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		m_7926_(builder);
		f_49792_ = builder.m_61101_(BlockState::new);
		m_49959_(f_49792_.m_61090_());
	}
	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
		return Shapes.m_83048_(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
	}
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
	protected final void m_49959_(BlockState s) { defaultState = s; }
	public final BlockState m_49966_() { return defaultState; }
	public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; }
	public MutableComponent m_49954_() {
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
		return Component.m_237115_(id == null ? "block.unknown" : "block." + id.m_135827_() + "." + id.m_135815_());
	}
	public BlockState m_5573_(BlockPlaceContext c) { return m_49966_(); }
	public void m_6402_(Level l, BlockPos p, BlockState s, LivingEntity placer, ItemStack stack) {}
	public void m_142072_(Level l, BlockState s, BlockPos p, Entity e, float fallDistance) { e.m_142535_(fallDistance, 1.0F, e.m_269291_().m_268989_()); }
	public void m_214162_(BlockState s, Level l, BlockPos p, RandomSource random) {}
	/**
	 * A block with no item gives null here, where the engine gives the air item.
	 */
	public Item m_5456_() { return Item.f_41373_.get(this); }
	public boolean addLandingEffects(BlockState state1, ServerLevel l, BlockPos p, BlockState state2, LivingEntity e, int numberOfParticles) { return false; }
	public boolean addRunningEffects(BlockState s, Level l, BlockPos p, Entity e) { return false; }
	public boolean collisionExtendsVertically(BlockState s, BlockGetter l, BlockPos p, Entity e) { return false; }
	public BlockPathTypes getBlockPathType(BlockState s, BlockGetter l, BlockPos p, Mob mob) { return null; }
	/**
	 * Gives the class name, not the engine's Block{id} form.
	 */
	public String toString() { return getClass().getSimpleName(); }
}
