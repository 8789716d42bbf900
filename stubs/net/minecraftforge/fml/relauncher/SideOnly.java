// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface SideOnly {
    Side value();
}
