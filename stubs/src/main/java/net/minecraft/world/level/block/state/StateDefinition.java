// Stand-in, not the engine's code.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
	private final List<S> states = new ArrayList<>();
	private final Map<Map, S> byValues = new HashMap<>();
	private StateDefinition(O owner, List<Property<?>> props, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
		List<Map> combos = List.of(new LinkedHashMap());
		for (Property<?> p : props) {
			List<Map> next = new ArrayList<>();
			for (Map c : combos)
				for (Object v : p.m_6908_()) {
					Map m = new LinkedHashMap(c);
					m.put(p, v);
					next.add(m);
				}
			combos = next;
		}
		for (Map c : combos) {
			S s = (S) factory.apply(owner, Collections.unmodifiableMap(c));
			states.add(s);
			byValues.put(c, s);
		}
	}
	S find(Map values) { return byValues.get(values); }
	public S m_61090_() { return states.get(0); }
	public static class Builder<O, S> {
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();
		public Builder(O owner) { this.owner = owner; }
		public Builder<O, S> m_61104_(Property<?>... props) {
			// A repeated property is skipped silently, while the game's builder throws on a
			// duplicate name.
			for (Property<?> p : props) if (!properties.contains(p)) properties.add(p);
			return this;
		}
		public StateDefinition<O, S> m_61101_(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
			return new StateDefinition<>(owner, List.copyOf(properties), factory);
		}
	}
}
