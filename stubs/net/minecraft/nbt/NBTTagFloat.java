// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTPrimitive {
    private final float data;

    public NBTTagFloat(float data) {
        this.data = data;
    }

    @Override
    public Number value() { return data; }

    @Override
    public NBTBase func_74737_b() { return new NBTTagFloat(data); }
}
