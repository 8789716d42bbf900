// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;

/** A kind of capability: its name, how it is saved and how a default instance is made. */
public class Capability<T> {
	public interface IStorage<T> {
		@Nullable
		NBTBase writeNBT(Capability<T> capability, T instance, EnumFacing side);

		void readNBT(Capability<T> capability, T instance, EnumFacing side, NBTBase nbt);
	}

	private final String name;
	private final IStorage<T> storage;
	private final Callable<? extends T> factory;

	public Capability(String name, @Nullable IStorage<T> storage, @Nullable Callable<? extends T> factory) {
		this.name = name;
		this.storage = storage;
		this.factory = factory;
	}

	public String getName() {
		return name;
	}

	@Nullable
	public IStorage<T> getStorage() {
		return storage;
	}

	@Nullable
	public T getDefaultInstance() {
		try {
			return factory == null ? null : factory.call();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public String toString() {
		return "Capability{" + name + "}";
	}
}
