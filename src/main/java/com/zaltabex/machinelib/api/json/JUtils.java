package com.zaltabex.machinelib.api.json;

import net.minecraft.nbt.NBTTagCompound;

public class JUtils {
    public static Object serialiseNBT(NBTTagCompound tagCompound) {
        return new JClass();
    }
}
