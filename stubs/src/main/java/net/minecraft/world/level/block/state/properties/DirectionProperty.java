// Stand-in, not the engine's code.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import net.minecraft.core.*;

public class DirectionProperty extends EnumProperty<Direction> {
	private DirectionProperty(String name, Direction... values) { super(name, Arrays.asList(values)); }
	public static DirectionProperty m_156949_(String name, Direction... values) { return new DirectionProperty(name, values); }
}
