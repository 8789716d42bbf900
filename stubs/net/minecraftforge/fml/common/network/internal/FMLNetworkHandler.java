// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

// Opens a mod's GUI. For a server player the mod's handler gives the container, which becomes the
// player's open container and sends its synced values to the client's open container; then, as
// for a client player, the handler gives the client screen (for the client's player and world
// when the game has them), which is shown as Minecraft's current screen.
public class FMLNetworkHandler {
    public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer clientPlayer = player;
        World clientWorld = world;
        Container container = null;
        if (player instanceof EntityPlayerMP) {
            Object server = handler.getServerGuiElement(id, player, world, x, y, z);
            if (!(server instanceof Container)) {
                return;
            }
            SimpleNetworkWrapper.serverPlayer = (EntityPlayerMP) player;
            container = (Container) server;
            player.field_71070_bA = container;
            clientPlayer = mc.field_71439_g == null ? player : mc.field_71439_g;
            clientWorld = mc.field_71441_e == null ? world : mc.field_71441_e;
        }
        Object client = handler.getClientGuiElement(id, clientPlayer, clientWorld, x, y, z);
        if (client instanceof GuiScreen) {
            mc.func_147108_a((GuiScreen) client);
        }
        if (container != null) {
            container.func_75132_a((c, field, value) -> {
                Container open = mc.field_71439_g == null ? null : mc.field_71439_g.field_71070_bA;
                if (open != null && open != c) {
                    open.func_75137_b(field, value);
                }
            });
        }
    }
}
