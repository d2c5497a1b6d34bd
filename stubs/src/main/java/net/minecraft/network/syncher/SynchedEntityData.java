// Stand-in, not the engine's code.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.concurrent.atomic.*;
import net.minecraft.world.entity.*;

public class SynchedEntityData {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final Map<Integer, Object> values = new HashMap<>();
	public SynchedEntityData(Entity entity) {
	}
	/**
	 * Ids here come from one counter shared by all classes, while the engine numbers them per
	 * class after the parent's.
	 */
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
	}
	public <T> void m_135372_(EntityDataAccessor<T> k, T v) { values.put(k.id(), v); }
	public <T> void m_135381_(EntityDataAccessor<T> k, T v) { values.put(k.id(), v); }
	public <T> T m_135370_(EntityDataAccessor<T> k) { return (T) values.get(k.id()); }
}
