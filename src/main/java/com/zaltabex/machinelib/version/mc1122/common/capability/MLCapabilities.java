/*
 * Carries one CapabilityHolder per entity and exposes it to Forge's capability system. Forge
 * queries it with a Capability key, and only HOLDER matches, whatever the facing. The holder's
 * contents are saved by turning them into JSON text inside an NBT compound and reading that text
 * back. The library-level methods delegate to the same holder, so data reached through Forge and
 * through this object directly is shared.
 */
package com.zaltabex.machinelib.version.mc1122.common.capability;

import com.zaltabex.machinelib.api.EnumFace;
import com.zaltabex.machinelib.api.capability.AbstractCapabilityProvider;
import com.zaltabex.machinelib.api.capability.CapabilityHolder;
import com.zaltabex.machinelib.api.capability.ICapabilityHolder;
import com.zaltabex.machinelib.api.json.JClass;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class MLCapabilities implements ICapabilitySerializable<NBTTagCompound>, ICapabilityHolder {
    /**
     * Forge fills this in once ICapabilityHolder is registered as a capability; until then it
     * stays null.
     */
    @CapabilityInject(ICapabilityHolder.class)
    public static Capability<ICapabilityHolder> HOLDER = null;
    CapabilityHolder holder = new CapabilityHolder();

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capability == HOLDER;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        // Returns the inner CapabilityHolder, not this object, so callers such as PlayerWrapper
        // talk to the holder directly; the facing is ignored.
        return capability==HOLDER?(T) holder:null;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound comp = new NBTTagCompound();
        // The whole holder is stored as one JSON string under the key json, which deserializeNBT
        // must read back with the same key.
        comp.func_74778_a("json",holder.toJSON().toString());
        return comp;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        String c = nbt.func_74779_i("json");
        // The parsed JClass is loaded into the existing holder rather than replacing it, so the
        // reference handed out by getCapability stays valid.
        holder.fromJSON(new JClass().fromString(c));
    }

    @Override
    public boolean hasCapability(AbstractCapabilityProvider<?> cap, EnumFace face) {
        return holder.hasCapability(cap,face);
    }

    @Override
    public <T> T getCapability(AbstractCapabilityProvider<T> capability, EnumFace face) {
        return holder.getCapability(capability,face);
    }

    @Override
    public <T> void addCapability(AbstractCapabilityProvider<T> pr, T object, EnumFace face) {
        holder.addCapability(pr,object,face);
    }
}
