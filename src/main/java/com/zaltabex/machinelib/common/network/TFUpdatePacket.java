/*
 * Carries a new value for one numbered text field of a machine from the client to the server. The
 * sender builds it from the text, the field id and the machine's position. When the server
 * receives it, it writes the text into the machine only if the player's open container still
 * belongs to a machine at that same position.
 */
package com.zaltabex.machinelib.common.network;

import com.zaltabex.machinelib.client.gui.MachineContainer;
import com.zaltabex.machinelib.common.block.MachineTileEntity;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class TFUpdatePacket implements IMessage, IMessageHandler<TFUpdatePacket,IMessage>{
    /**
     * These fields are set by the sending constructor or by fromBytes; the no-argument constructor
     * leaves them unset for the framework to fill.
     */
    String text;BlockPos pos;int id;

    public TFUpdatePacket(){

    }
    public TFUpdatePacket(String text,int id, MachineTileEntity te){
        this.text = text;
        pos = te.func_174877_v();
        this.id = id;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The read order must mirror toBytes: position, id, then text.
        pos = PacketUtils.readBlockPos(buf);
        id = buf.readInt();
        text = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        PacketUtils.writeBlockPos(buf, pos);
        buf.writeInt(id);
        ByteBufUtils.writeUTF8String(buf,text);
    }

    @Override
    public IMessage onMessage(TFUpdatePacket message, MessageContext ctx) {
        // The message is only registered for the server, so the handler does nothing on any other
        // side.
        if(ctx.side == Side.SERVER){
            // The player is taken on the network thread, while the container check and the write
            // are deferred to the server thread.
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // Set on the server thread, and only on the machine whose GUI the player has open.
            FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
                MachineTileEntity te = player.field_71070_bA instanceof MachineContainer ? ((MachineContainer) player.field_71070_bA).te : null;
                if(te != null && te.func_174877_v().equals(message.pos)){
                    te.setTextField(message.id,message.text);
                }
            });
        }
        // No response message is sent back for an update.
        return null;
    }
}
