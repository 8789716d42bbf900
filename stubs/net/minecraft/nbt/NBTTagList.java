// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** A list of tags of one type; a tag of another type is not added. */
public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<NBTBase>();
    private byte tagType = 0;

    public void func_74742_a(NBTBase tag) {
        if (tagType == 0) tagType = tag.func_74732_a();
        else if (tagType != tag.func_74732_a()) return;
        tags.add(tag);
    }

    public void func_150304_a(int i, NBTBase tag) { tags.set(i, tag); }

    public NBTBase func_74744_a(int i) { return tags.remove(i); }

    public NBTBase func_179238_g(int i) { return i >= 0 && i < tags.size() ? tags.get(i) : new NBTTagCompound(); }

    public NBTTagCompound func_150305_b(int i) {
        NBTBase t = i >= 0 && i < tags.size() ? tags.get(i) : null;
        return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
    }

    public String func_150307_f(int i) {
        NBTBase t = i >= 0 && i < tags.size() ? tags.get(i) : null;
        return t instanceof NBTTagString ? ((NBTTagString) t).func_150285_a_() : "";
    }

    public int func_74745_c() { return tags.size(); }

    public int func_150303_d() { return tagType; }

    @Override
    public boolean func_82582_d() { return tags.isEmpty(); }

    @Override
    public byte func_74732_a() { return 9; }

    @Override
    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase t : tags) copy.func_74742_a(t.func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagList && tags.equals(((NBTTagList) o).tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    @Override
    public String toString() { return tags.toString(); }
}
