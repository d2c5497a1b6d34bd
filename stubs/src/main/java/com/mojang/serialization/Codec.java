// DataFixerUpper stand-in: only the unit codec.
package com.mojang.serialization;

import java.util.function.*;

public interface Codec<A> {
	static <A> Codec<A> unit(Supplier<A> v) { return new Codec<>() {}; }
}
