// Stand-in for Forge's LazyOptional: not its code.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final NonNullSupplier<T> supplier;

	private LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier == null ? null : NonNullLazy.of(supplier); }
	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }
	public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

	/**
	 * A supplier that yields null just reads as absent here; Forge's LazyOptional throws
	 * IllegalStateException for that.
	 */
	private T getValue() { return isPresent() ? supplier.get() : null; }

	public boolean isPresent() { return supplier != null; }

	public void ifPresent(Consumer<? super T> consumer) {
		T v = getValue();
		if (v != null)
			consumer.accept(v);
	}

	public T orElse(T other) {
		T v = getValue();
		return v != null ? v : other;
	}

	public Optional<T> resolve() { return Optional.ofNullable(getValue()); }
}
