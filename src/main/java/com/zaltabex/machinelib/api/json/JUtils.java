/*
 * Converts Minecraft NBT compounds to JClass trees and back. Nested compounds map to nested JClass
 * values in both directions, and each method checks value types branch by branch. Anything that
 * fits no branch is skipped, so a round trip keeps only compounds, strings and numbers.
 */
package com.zaltabex.machinelib.api.json;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagString;

public class JUtils {
    /**
     * A null compound gives an empty JClass.
     */
    public static Object serialiseNBT(NBTTagCompound tagCompound) {
        JClass c = new JClass();
        // Nested compounds become JClass, strings stay strings, whole numbers Long and decimals Float.
        if (tagCompound != null)
            for (String key : tagCompound.func_150296_c()) {
                NBTBase tag = tagCompound.func_74781_a(key);
                // The float and double tags are tested before the general NBTPrimitive branch, so
                // they are not stored as whole numbers. Tags of any other kind, such as lists,
                // fall through every branch and are left out.
                if (tag instanceof NBTTagCompound)
                    c.put(key, serialiseNBT((NBTTagCompound) tag));
                else if (tag instanceof NBTTagString)
                    c.put(key, ((NBTTagString) tag).func_150285_a_());
                else if (tag instanceof NBTTagFloat || tag instanceof NBTTagDouble)
                    c.put(key, ((NBTPrimitive) tag).func_150288_h());
                else if (tag instanceof NBTPrimitive)
                    c.put(key, ((NBTPrimitive) tag).func_150291_c());
            }
        return c;
    }

    /**
     * Boolean and JArray values match no branch and are not written.
     */
    public static NBTTagCompound deserialiseNBT(JClass c) {
        NBTTagCompound tag = new NBTTagCompound();
        // The reverse of serialiseNBT: whole numbers are read back as ints and decimals as floats.
        for (String key : c.getKeys()) {
            Object o = c.get(key);
            // A Long is narrowed with intValue, which keeps only the low 32 bits: 4294967297L
            // becomes 1.
            if (o instanceof JClass)
                tag.func_74782_a(key, deserialiseNBT((JClass) o));
            else if (o instanceof String)
                tag.func_74778_a(key, (String) o);
            else if (o instanceof Float)
                tag.func_74776_a(key, (Float) o);
            else if (o instanceof Long)
                tag.func_74768_a(key, ((Long) o).intValue());
        }
        return tag;
    }
}
