// Stand-in for DataFixerUpper's com.mojang.serialization.MapCodec; not the real class.
package com.mojang.serialization;

/** The game decodes blocks from data files with it; nothing here decodes. */
public final class MapCodec<A> {
}
