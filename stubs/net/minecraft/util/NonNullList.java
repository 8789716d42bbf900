// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Collections;

/** A list of stacks; func_191197_a gives one filled with a default. */
public class NonNullList<E> extends ArrayList<E> {
    public static <E> NonNullList<E> func_191196_a() {
        return new NonNullList<E>();
    }

    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        NonNullList<E> list = new NonNullList<E>();
        list.addAll(Collections.nCopies(size, fill));
        return list;
    }
}
