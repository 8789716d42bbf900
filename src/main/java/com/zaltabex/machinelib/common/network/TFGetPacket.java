/*
 * Fetches the text of one numbered text field on a machine and shows it on the client. The client
 * sends a request carrying the machine's position, the field id and an empty text. The server
 * checks that the player's open container belongs to the machine at that position, reads the field
 * and sends back a packet of the same class carrying the text. The client then writes that text
 * into its own copy of the tile entity and has the proxy refresh the GUI field with the same id.
 */
package com.zaltabex.machinelib.common.network;

import com.zaltabex.machinelib.MachineLib;
import com.zaltabex.machinelib.client.gui.MachineContainer;
import com.zaltabex.machinelib.common.block.MachineTileEntity;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class TFGetPacket implements IMessage, IMessageHandler<TFGetPacket,IMessage>{
    int id;
    String text;
    BlockPos pos;
    public TFGetPacket(){
    }
    /**
     * Used only by the server to build the reply, which carries the field's current text.
     */
    private TFGetPacket(String text,int id,TileEntity te){
        this.text = text;
        pos = te.func_174877_v();
        this.id = id;
    }
    public TFGetPacket(int id,MachineTileEntity te){
        this.pos = te.func_174877_v();
        this.id = id;
        // A request carries no text, but toBytes always writes a string, so it is set to empty
        // rather than left null.
        text = "";
    }
    @Override
    public void fromBytes(ByteBuf buf) {
        // Fields are read in the order toBytes writes them: position, id, then text.
        pos = PacketUtils.readBlockPos(buf);
        id = buf.readInt();
        text = ByteBufUtils.readUTF8String(buf);
    }
    @Override
    public void toBytes(ByteBuf buf) {
        PacketUtils.writeBlockPos(buf, pos);
        buf.writeInt(id);
        // A null text is sent as an empty string, so fromBytes always finds a string to read.
        ByteBufUtils.writeUTF8String(buf,text == null ? "" : text);
    }
    @Override
    public IMessage onMessage(TFGetPacket message, MessageContext ctx) {
        // Each side handles the message on its main thread; the server answers with a message of
        // its own, and only for the machine whose GUI the player has open.
        FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
            if(ctx.side == Side.SERVER){
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                // The player's open container decides the machine; when no machine GUI is open, te
                // stays null and no reply is sent.
                MachineTileEntity te = player.field_71070_bA instanceof MachineContainer ? ((MachineContainer) player.field_71070_bA).te : null;
                if(te != null && te.func_174877_v().equals(message.pos)){
                    NetworkWrapper.networkWrapper.sendTo(new TFGetPacket(te.getTextField(message.id), message.id, te), player);
                }
            }else{
                // The client looks the tile entity up by position in its own world; if nothing is
                // there, or it is not a machine, the reply is dropped.
                TileEntity te = MachineLib.proxy.getWorld(ctx).func_175625_s(message.pos);
                if(te != null && te instanceof MachineTileEntity){
                    ((MachineTileEntity)te).setTextField(message.id,message.text);
                    MachineLib.proxy.updateGuiText(message.id,((MachineTileEntity) te));
                }
            }
        });
        // Returning null sends no automatic response; the server's reply goes out through sendTo
        // above.
        return null;
    }
}
