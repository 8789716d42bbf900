/*
 * Base for providers whose capabilities serialize themselves: toJSON hands off to the object's own
 * ISerial method, and fromJSON loads the JSON into a fresh instance from get.
 */
package com.zaltabex.machinelib.api.capability;

import com.zaltabex.machinelib.api.json.JClass;

public abstract class BasicCapabilityProvider<T extends ISerial> implements AbstractCapabilityProvider<T>
{
    @Override
    public JClass toJSON(Object object) {
        return ((ISerial)object).toJSON();
    }

    @Override
    public T fromJSON(JClass json) {
        T obj = get();
        obj.fromJSON(json);
        return obj;
    }
}
