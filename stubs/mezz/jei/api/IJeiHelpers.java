// Stand-in of the host (JEI) for building and testing MachineLib; not the host.
package mezz.jei.api;

public interface IJeiHelpers {
	IGuiHelper getGuiHelper();
}
