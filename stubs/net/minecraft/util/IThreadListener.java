// Stand-in of the host (Minecraft 1.12.2) for building and testing MachineLib; not the host.
package net.minecraft.util;

import com.google.common.util.concurrent.ListenableFuture;

// A side's main thread, which runs the tasks handed to it.
public interface IThreadListener {
    // addScheduledTask
    ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule);
}
