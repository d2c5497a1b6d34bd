// Stand-in, not the engine's code.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;

public class HolderSet<T> {
	private final List<Holder<T>> contents;
	private HolderSet(List<Holder<T>> contents) { this.contents = contents; }
	@SafeVarargs
	public static <T> HolderSet<T> m_205809_(Holder<T>... holders) { return new HolderSet<>(List.of(holders)); }
	public Stream<Holder<T>> m_203614_() { return contents.stream(); }
}
