// Stand-in for Forge's NonNullSupplier: not its code.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
