package com.zaltabex.machinelib.api.capability;

import com.zaltabex.machinelib.api.json.JClass;

/**
 * Describes how one kind of capability is created, written to JClass and read back from it.
 */
public interface AbstractCapabilityProvider<T>
{
    // Serializes a capability instance
    JClass toJSON(Object object);
    // Reads a capability instance back from its serialized form
    T fromJSON(JClass json);
    // Supplies a fresh capability instance
    T get();
}
