/*
 * Empty marker interface that declares no members.
 */
package com.zaltabex.machinelib.api.capability;

public interface ICapability
{
}
