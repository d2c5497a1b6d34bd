// Stand-in, not the engine's code.
package net.minecraft.world.level.material;

import net.minecraft.tags.*;

public class FluidState {
	private final Fluid fluid;
	private final int amount;
	private final boolean source;
	public FluidState(Fluid fluid, int amount, boolean source) { this.fluid = fluid; this.amount = amount; this.source = source; }
	public Fluid m_76152_() { return fluid; }
	public boolean m_76178_() { return fluid == Fluids.f_76191_; }
	public int m_76186_() { return amount; }
	public boolean m_76170_() { return source; }
	public boolean m_205070_(TagKey<Fluid> tag) { return fluid.is(tag); }
}
