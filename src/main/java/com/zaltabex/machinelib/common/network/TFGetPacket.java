package com.zaltabex.machinelib.common.network;

import com.zaltabex.machinelib.MachineLib;
import com.zaltabex.machinelib.common.block.MachineTileEntity;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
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
    private TFGetPacket(String text,int id,TileEntity te){
        this.text = text;
        pos = te.func_174877_v();
        this.id = id;
    }
    public TFGetPacket(int id,MachineTileEntity te){
        this.pos = te.func_174877_v();
        this.id = id;
        text = "";
    }
    @Override
    public void fromBytes(ByteBuf buf) {
        pos = PacketUtils.readBlockPos(buf);
        id = buf.readInt();
        text = ByteBufUtils.readUTF8String(buf);
    }
    @Override
    public void toBytes(ByteBuf buf) {
        PacketUtils.writeBlockPos(buf, pos);
        buf.writeInt(id);
        ByteBufUtils.writeUTF8String(buf,text == null ? "" : text);
    }
    @Override
    public IMessage onMessage(TFGetPacket message, MessageContext ctx) {
        if(ctx.side == Side.SERVER){
            TileEntity te = ctx.getServerHandler().field_147369_b.field_70170_p.func_175625_s(message.pos);
            if(te != null && te instanceof MachineTileEntity){
                return new TFGetPacket(((MachineTileEntity)te).getTextField(message.id), message.id, te);
            }
        }else{
            TileEntity te = MachineLib.proxy.getWorld(ctx).func_175625_s(message.pos);
            if(te != null && te instanceof MachineTileEntity){
                ((MachineTileEntity)te).setTextField(message.id,message.text);
                MachineLib.proxy.updateGuiText(message.id,((MachineTileEntity) te));
            }
        }
        return null;
    }
}
