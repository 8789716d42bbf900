/*
 * Static registry of capability providers by string id, plus the contract for objects that hold
 * capabilities per face.
 */
package com.zaltabex.machinelib.api.capability;

import com.zaltabex.machinelib.api.EnumFace;

import java.util.HashMap;

public interface ICapabilityHolder
{
    /**
     * Kept alongside REGISTER so ids and providers can be looked up in both directions.
     */
    public static HashMap<AbstractCapabilityProvider<?>,String> ID_LOOKUP = new HashMap<>();
    public static HashMap<String,AbstractCapabilityProvider<?>> REGISTER = new HashMap<>();

    /**
     * Unchecked cast: the caller's T is not verified against the registered provider; an unknown
     * id returns null.
     */
    static <T> AbstractCapabilityProvider<T> get(String id)
    {
        return (AbstractCapabilityProvider<T>)REGISTER.get(id);
    }

    /**
     * Re-registering an id replaces it in REGISTER, but the old provider keeps its entry in
     * ID_LOOKUP.
     */
    static void register(String id, AbstractCapabilityProvider<?> cap)
    {
        ID_LOOKUP.put(cap,id);
        REGISTER.put(id,cap);
    }

    boolean hasCapability(AbstractCapabilityProvider<?> capability, EnumFace face);
    <T> T getCapability(AbstractCapabilityProvider<T> capability, EnumFace face);
    <T> void addCapability(AbstractCapabilityProvider<T> pr, T object, EnumFace face);
}
