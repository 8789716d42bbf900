/*
 * Holds a machine's list of entries (tanks, in TileEntityDataPacket) along with burn time and
 * maximum burn time, so they can be passed between a machine, the packet and the client proxy.
 */
package com.zaltabex.machinelib.common.network;

import java.util.ArrayList;
import java.util.List;

public class TileEntityData<T>{
    private List<T> tankList;
    /**
     * Counted by both the array constructor and addTank; adding directly to the list from
     * getDataList does not change this count.
     */
    private int tanks = 0;

    public int burnTime;
    public int maxBurnTime;
    public TileEntityData(T[] tanks){
        this.tankList = new ArrayList<>();
        for(T f : tanks){
            tankList.add(f);
            this.tanks++;
        }
    }
    public TileEntityData(){
        this.tankList = new ArrayList<>();
    }
    public List<T> getDataList(){
        return tankList;
    }
    public int getDataCount(){
        return tanks;
    }
    public void addTank(T tank){
        tankList.add(tank);
        tanks++;
    }
}
