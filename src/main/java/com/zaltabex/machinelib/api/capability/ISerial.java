/*
 * Contract for objects that write themselves to JClass and load from it.
 */
package com.zaltabex.machinelib.api.capability;

import com.zaltabex.machinelib.api.json.JClass;

public interface ISerial {
    JClass toJSON();
    void fromJSON(JClass c);
}
