// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Named tags. Getters of a missing key (or one of another type) give 0, "", false or a new empty tag. */
public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

    public Set<String> func_150296_c() { return tags.keySet(); }

    public int func_186856_d() { return tags.size(); }

    public void func_74782_a(String key, NBTBase tag) {
        if (tag == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key);
        tags.put(key, tag);
    }

    public NBTBase func_74781_a(String key) { return tags.get(key); }

    public byte func_150299_b(String key) {
        NBTBase t = tags.get(key);
        return t == null ? 0 : t.func_74732_a();
    }

    public boolean func_74764_b(String key) { return tags.containsKey(key); }

    /** Type 99 stands for any number. */
    public boolean func_150297_b(String key, int type) {
        int id = func_150299_b(key);
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }

    public void func_82580_o(String key) { tags.remove(key); }

    public void func_74774_a(String key, byte v) { tags.put(key, new NBTTagByte(v)); }

    public void func_74777_a(String key, short v) { tags.put(key, new NBTTagShort(v)); }

    public void func_74768_a(String key, int v) { tags.put(key, new NBTTagInt(v)); }

    public void func_74772_a(String key, long v) { tags.put(key, new NBTTagLong(v)); }

    public void func_74776_a(String key, float v) { tags.put(key, new NBTTagFloat(v)); }

    public void func_74780_a(String key, double v) { tags.put(key, new NBTTagDouble(v)); }

    public void func_74778_a(String key, String v) { tags.put(key, new NBTTagString(v)); }

    public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }

    private NBTPrimitive number(String key) {
        NBTBase t = tags.get(key);
        return t instanceof NBTPrimitive ? (NBTPrimitive) t : new NBTTagByte((byte) 0);
    }

    public byte func_74771_c(String key) { return number(key).func_150290_f(); }

    public short func_74765_d(String key) { return number(key).func_150289_e(); }

    public int func_74762_e(String key) { return number(key).func_150287_d(); }

    public long func_74763_f(String key) { return number(key).func_150291_c(); }

    public float func_74760_g(String key) { return number(key).func_150288_h(); }

    public double func_74769_h(String key) { return number(key).func_150286_g(); }

    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

    public String func_74779_i(String key) {
        NBTBase t = tags.get(key);
        return t instanceof NBTTagString ? ((NBTTagString) t).func_150285_a_() : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase t = tags.get(key);
        return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        NBTBase t = tags.get(key);
        if (!(t instanceof NBTTagList)) return new NBTTagList();
        NBTTagList l = (NBTTagList) t;
        return l.func_74745_c() > 0 && l.func_150303_d() != type ? new NBTTagList() : l;
    }

    @Override
    public boolean func_82582_d() { return tags.isEmpty(); }

    @Override
    public byte func_74732_a() { return 10; }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) copy.tags.put(e.getKey(), e.getValue().func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagCompound && tags.equals(((NBTTagCompound) o).tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            sb.append(e.getKey()).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }
}
