/*
 * Empty type that IItemStack.getItem returns as a stack's contents.
 */
package com.zaltabex.machinelib.api.item;

public interface IItem {
}
