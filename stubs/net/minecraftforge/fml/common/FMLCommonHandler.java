// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fml.common;

import com.google.common.util.concurrent.Futures;

import net.minecraft.network.INetHandler;
import net.minecraft.util.IThreadListener;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    // The main thread of the connection's side. Here both sides and the loopback network run on
    // the caller's thread, so a task runs at once.
    public IThreadListener getWorldThread(INetHandler net) {
        return task -> {
            task.run();
            return Futures.immediateFuture(null);
        };
    }
}
