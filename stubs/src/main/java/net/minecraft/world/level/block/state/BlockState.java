// Stand-in, not the engine's code.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.shapes.*;

public class BlockState {
	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;
	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }
	public Block m_60734_() { return owner; }
	public boolean m_60713_(Block b) { return owner == b; }
	public boolean m_204336_(TagKey<Block> tag) { return tag.contains(net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(owner)); }
	public boolean m_60795_() { return owner.f_60439_.air; }
	public boolean m_61138_(Property<?> p) { return values.containsKey(p); }
	public Collection<Property<?>> m_61147_() { return values.keySet(); }
	public <T extends Comparable<T>> T m_61143_(Property<T> p) {
		if (!values.containsKey(p)) throw new IllegalArgumentException(p + " not in " + owner);
		return (T) values.get(p);
	}
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V value) {
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(p, value);
		BlockState s = owner.m_49965_().find(changed);
		if (s == null) throw new IllegalArgumentException(p + "=" + value + " not in " + owner);
		return s;
	}
	public FluidState m_60819_() { return owner.m_5888_(this); }
	public float m_60800_(BlockGetter l, BlockPos p) { return owner.f_60439_.destroyTime; }
	public boolean m_60629_(BlockPlaceContext c) { return owner.m_6864_(this, c); }
	public boolean m_60710_(LevelReader l, BlockPos p) { return owner.m_7898_(this, l, p); }
	/**
	 * The face argument is ignored, whereas the game tests support on the given face.
	 */
	public boolean m_60783_(BlockGetter l, BlockPos p, Direction face) { return !owner.m_5939_(this, l, p, CollisionContext.m_82749_()).m_83281_(); }
	public boolean m_60647_(BlockGetter l, BlockPos p, PathComputationType t) { return owner.m_7357_(this, l, p, t); }
	public boolean m_60796_(BlockGetter l, BlockPos p) { return owner.f_60439_.redstoneConductor.m_61035_(this, l, p); }
	public boolean m_60828_(BlockGetter l, BlockPos p) { return owner.f_60439_.suffocating.m_61035_(this, l, p); }
	public boolean m_60643_(BlockGetter l, BlockPos p, EntityType<?> t) { return owner.f_60439_.validSpawn.m_61030_(this, l, p, t); }
	public String toString() { return owner + (values.isEmpty() ? "" : values.toString()); }
}
