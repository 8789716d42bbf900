package com.zaltabex.machinelib.api;

/**
 * This is an interface to enable a class to register a model to the default Minecraft model loader
 */
public interface IHasModel {
    /**
     * Implementations perform the registration themselves; nothing is returned.
     */
    void registerModels();
}
