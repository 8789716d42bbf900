// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import mezz.jei.JeiRuntime;
import mezz.jei.api.JEIPlugin;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The Forge loader's part, plain: loads the given @Mod classes for one side and runs them through
 * Forge's start order. The classes beside each mod class (its package and below, as compiled) are
 * scanned for @CapabilityInject fields and @JEIPlugin classes, as Forge scans a mod's jar.
 */
public class Loader {
    private static String activeModId;

    private final Side side;
    private final List<Object> mods = new ArrayList<>();
    private final Set<Class<?>> jeiPlugins = new LinkedHashSet<>();
    /** The JEI registry of a client start; null on the server. */
    public JeiRuntime jei;

    private Loader(Side side) {
        this.side = side;
    }

    /** Construction, pre-init, registry events, (client) models, init, post-init, (client) JEI, server start. */
    public static Loader load(Side side, Class<?>... modClasses) {
        Loader l = new Loader(side);
        for (Class<?> c : modClasses) l.scan(c);
        for (Class<?> c : modClasses) l.construct(c);
        l.fire(new FMLPreInitializationEvent());
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        if (side.isClient()) MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        l.fire(new FMLInitializationEvent());
        l.fire(new FMLPostInitializationEvent());
        // JEI starts when loading is complete, after every mod's post-init
        if (side.isClient()) l.jei = JeiRuntime.start(l.jeiPlugins);
        l.fire(new FMLServerStartingEvent());
        return l;
    }

    /** The modid of the mod being constructed or handling an event, else "minecraft" (registry names' default domain). */
    public static String activeModId() {
        return activeModId == null ? "minecraft" : activeModId;
    }

    /** The server stops (the game ends). */
    public void stop() {
        fire(new FMLServerStoppingEvent());
    }

    private void construct(Class<?> c) {
        try {
            activeModId = c.getAnnotation(Mod.class).modid();
            Object mod = c.getDeclaredConstructor().newInstance();
            mods.add(mod);
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
                SidedProxy p = f.getAnnotation(SidedProxy.class);
                if (p != null) f.set(null, Class.forName(side.isClient() ? p.clientSide() : p.serverSide()).getDeclaredConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            activeModId = null;
        }
    }

    private void fire(FMLEvent event) {
        for (Object mod : mods) {
            for (Method m : mod.getClass().getDeclaredMethods()) {
                if (!m.isAnnotationPresent(Mod.EventHandler.class) || !m.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    activeModId = mod.getClass().getAnnotation(Mod.class).modid();
                    m.invoke(mod, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                } finally {
                    activeModId = null;
                }
            }
        }
    }

    private void scan(Class<?> modClass) {
        for (String name : classNames(modClass)) {
            Class<?> c;
            try {
                c = Class.forName(name, false, modClass.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            if (c.isAnnotationPresent(JEIPlugin.class) && side.isClient()) jeiPlugins.add(c);
            for (Field f : c.getDeclaredFields()) {
                // filled now or when its capability is registered
                if (f.isAnnotationPresent(CapabilityInject.class)) {
                    CapabilityManager.INSTANCE.inject(c);
                    break;
                }
            }
        }
    }

    private static Set<String> classNames(Class<?> modClass) {
        Set<String> names = new LinkedHashSet<>();
        String pkg = modClass.getPackage().getName().replace('.', '/');
        try {
            // the mods run from compiled class folders (target/classes, target/test-classes)
            Path base = new File(modClass.getProtectionDomain().getCodeSource().getLocation().toURI()).toPath();
            try (Stream<Path> s = Files.walk(base.resolve(pkg))) {
                s.map(p -> base.relativize(p).toString().replace(File.separatorChar, '/'))
                        .filter(n -> n.endsWith(".class")).sorted().forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        return names;
    }
}
