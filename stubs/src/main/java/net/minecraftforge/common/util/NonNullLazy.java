// Stand-in for Forge's NonNullLazy: not its code.
package net.minecraftforge.common.util;

public interface NonNullLazy<T> extends NonNullSupplier<T> {
	static <T> NonNullLazy<T> of(NonNullSupplier<T> supplier) {
		return new NonNullLazy<>() {
			private T value;

			public T get() {
				if (value == null)
					value = supplier.get();
				return value;
			}
		};
	}
}
