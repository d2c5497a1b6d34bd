// Stand-in, not GeckoLib's code.
package software.bernie.geckolib.animatable;
import net.minecraft.world.level.block.entity.BlockEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
public interface GeoBlockEntity extends GeoAnimatable {
	/**
	 * Uses level game time, not GeckoLib's render tick.
	 */
	default double getTick(Object be) { return ((BlockEntity) this).m_58904_().m_46467_(); }
}
