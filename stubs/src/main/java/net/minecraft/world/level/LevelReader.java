// Stand-in, not the engine's code.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;

public interface LevelReader extends BlockGetter {
	boolean m_5776_();
	RegistryAccess m_9598_();
	int m_45517_(LightLayer layer, BlockPos p);
	boolean m_45784_(Entity e);
	/**
	 * Every position counts as loaded here.
	 */
	default boolean m_46749_(BlockPos p) { return true; }
	default boolean m_46805_(BlockPos p) { return true; }
	default boolean m_46859_(BlockPos p) { return m_8055_(p).m_60795_(); }
	default boolean m_46801_(BlockPos p) { return m_6425_(p).m_205070_(FluidTags.f_13131_); }
}
