/*
 * Factory that Inventory calls to fill each new slot with an empty stack.
 */
package com.zaltabex.machinelib.api.item;

public interface IItemHelper {
    IItemStack emptyStack();
}
