// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.nbt;

/** A number tag; each getter converts the stored number. */
public abstract class NBTPrimitive extends NBTBase {
    public abstract Number value();

    public long func_150291_c() { return value().longValue(); }

    public int func_150287_d() { return value().intValue(); }

    public float func_150288_h() { return value().floatValue(); }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && value().equals(((NBTPrimitive) o).value());
    }

    @Override
    public int hashCode() { return value().hashCode(); }
}
