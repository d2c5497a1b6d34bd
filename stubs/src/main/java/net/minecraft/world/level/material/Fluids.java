// Stand-in, not the engine's code.
package net.minecraft.world.level.material;

import net.minecraft.tags.*;

public final class Fluids {
	public static final Fluid f_76191_ = new Fluid(null);
	public static final Fluid f_76193_ = new Fluid(FluidTags.f_13131_);
	public static final Fluid f_76195_ = new Fluid(FluidTags.f_13132_);
}
