/*
 * Reads and writes integer values selected by a numeric field id.
 */
package com.zaltabex.machinelib.api;

public interface IFieldHaver {
    int getField(int id);
    void setField(int id, int val);
}
