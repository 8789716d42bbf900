// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER;

    public boolean isClient() { return this == CLIENT; }
}
