/*
 * Presents an EntityPlayer as the library's IPlayer. Each capability call first fetches the
 * player's ICapabilityHolder through MLCapabilities.HOLDER, converting the library face to Forge's
 * EnumFacing. It then forwards the call with the original EnumFace. It relies on MLEventHandler
 * having attached that holder to the player.
 */
package com.zaltabex.machinelib.version.mc1122.client;

import com.zaltabex.machinelib.api.EnumFace;
import com.zaltabex.machinelib.api.capability.AbstractCapabilityProvider;
import com.zaltabex.machinelib.api.capability.ICapabilityHolder;
import com.zaltabex.machinelib.api.player.IPlayer;
import com.zaltabex.machinelib.version.mc1122.common.capability.MLCapabilities;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;

public class PlayerWrapper implements IPlayer {
    EntityPlayer player;

    public PlayerWrapper(EntityPlayer player) {
        this.player = player;
    }

    @Override
    public UUID getUniqueID() {
        return player.func_110124_au();
    }

    @Override
    public boolean hasCapability(AbstractCapabilityProvider<?> cap, EnumFace face) {
        // The face is converted by ordinal, so EnumFace must declare its sides in the same order
        // as EnumFacing, or the wrong side is picked; a null face stays null.
        ICapabilityHolder c = player.getCapability(MLCapabilities.HOLDER, face==null?null:EnumFacing.values()[face.ordinal()]);
        return c.hasCapability(cap,face);
    }

    @Override
    public <T> T getCapability(AbstractCapabilityProvider<T> capability, EnumFace face) {
        ICapabilityHolder c = player.getCapability(MLCapabilities.HOLDER, face==null?null:EnumFacing.values()[face.ordinal()]);
        return c.getCapability(capability,face);
    }

    @Override
    public <T> void addCapability(AbstractCapabilityProvider<T> pr, T object, EnumFace face) {

        ICapabilityHolder c = player.getCapability(MLCapabilities.HOLDER, face==null?null:EnumFacing.values()[face.ordinal()]);
        c.addCapability(pr,object,face);
    }

    @Override
    public Object getWrapped() {
        return player;
    }
}
