// Stand-in, not the engine's code.
package net.minecraft.core;

import java.util.*;

/**
 * Null elements are accepted here, while the engine's list rejects them.
 */
public class NonNullList<E> extends ArrayList<E> {
	public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
		NonNullList<E> list = new NonNullList<>();
		for (int i = 0; i < size; i++)
			list.add(defaultValue);
		return list;
	}
	@SafeVarargs
	public static <E> NonNullList<E> m_122783_(E defaultValue, E... items) {
		NonNullList<E> list = new NonNullList<>();
		list.addAll(Arrays.asList(items));
		return list;
	}
}
