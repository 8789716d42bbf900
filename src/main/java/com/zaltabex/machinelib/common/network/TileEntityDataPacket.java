/*
 * Sends a machine's fluid tanks and burn times from the server to the client. The sending
 * constructor copies the tanks out of a TileEntityData into an array. toBytes writes a type flag,
 * the burn time, the maximum burn time and the tank count, then each tank's capacity, fluid name
 * and amount. fromBytes rebuilds new FluidTank objects from those values. On the client, the
 * handler wraps the tanks in a new TileEntityData and passes it to the proxy.
 */
package com.zaltabex.machinelib.common.network;

import com.zaltabex.machinelib.MachineLib;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class TileEntityDataPacket implements IMessage, IMessageHandler<TileEntityDataPacket,IMessage>{
    /**
     * dataList is null on a packet built with the no-argument constructor until fromBytes fills
     * it.
     */
    public FluidTank[] dataList;int maxBurn; int burn;
    public TileEntityDataPacket(TileEntityData<FluidTank> data){
        dataList = new FluidTank[data.getDataList().size()];
        for(int i = 0 ; i < data.getDataList().size() ; i++)
            dataList[i] = data.getDataList().get(i);
        maxBurn = data.maxBurnTime;
        burn = data.burnTime;
    }
    public TileEntityDataPacket(){

    }



    /**
     * Handled right away on the receiving thread with no hand-off to the main thread, and only on
     * the client.
     */
    @Override
    public TileEntityDataPacket onMessage(TileEntityDataPacket message, MessageContext ctx) {
        if(ctx.side == Side.CLIENT) {
            TileEntityData<FluidTank> data = new TileEntityData<>(message.dataList);
            data.burnTime = message.burn;
            data.maxBurnTime = message.maxBurn;
            MachineLib.proxy.setTeData(data);
        }
        return null;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
       // 0 means at least one tank follows and -1 means none; with -1 the count read below is 0,
       // so the loop is skipped.
       int type = buf.readInt();
       burn = buf.readInt();
       maxBurn = buf.readInt();
       dataList = new FluidTank[buf.readInt()];
       for(int i = 0; i < dataList.length; i++){
           if(type == 0) {
             FluidTank tank = new FluidTank(buf.readInt());
             String name = ByteBufUtils.readUTF8String(buf);
             int ammount = buf.readInt();
               // A name with no registered fluid, such as the placeholder written for an empty
               // tank, leaves the rebuilt tank empty with only its capacity; for example, an empty
               // tank of capacity 4000 arrives as an empty 4000 tank.
               if(FluidRegistry.getFluid(name)!=null){
                   tank.setFluid(new FluidStack(FluidRegistry.getFluid(name),ammount));
               }
             dataList[i] = tank;
           }
       }
    }


    @Override
    public void toBytes(ByteBuf buf) {
        if(dataList.length > 0){
           buf.writeInt(0);
        }else{
            buf.writeInt(-1);
        }
       buf.writeInt(burn);
       buf.writeInt(maxBurn);
       buf.writeInt(dataList.length);
       for(Object obj : dataList){
           if(obj instanceof FluidTank){
               FluidTank tank = (FluidTank)obj;
               buf.writeInt(tank.getCapacity());
               // An empty tank has no fluid, so a placeholder name is written; the amount that
               // follows is then 0.
               ByteBufUtils.writeUTF8String(buf,tank.getFluid() != null ? tank.getFluid().getFluid().getName() : "freeTate");
               buf.writeInt(tank.getFluidAmount());
           }
       }
    }
}
