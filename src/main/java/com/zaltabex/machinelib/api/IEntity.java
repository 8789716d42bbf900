/*
 * Wraps an entity, handing back the underlying object untyped from getWrapped.
 */
package com.zaltabex.machinelib.api;

public interface IEntity {
    Object getWrapped();
}
