// Stand-in for DataFixerUpper's com.mojang.serialization.MapCodec; not the real class.
package com.mojang.serialization;

import java.util.function.Function;

/** Decodes a value from its settings; the game's codecs read these from data files. */
public final class MapCodec<A> {
    private final Function<Object, A> decoder;

    public MapCodec(Function<Object, A> decoder) {
        this.decoder = decoder;
    }

    public A decode(Object input) {
        return decoder.apply(input);
    }
}
