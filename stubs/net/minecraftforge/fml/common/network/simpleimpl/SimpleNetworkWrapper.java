// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

// A loopback channel between one client and the server in the same process. Each message goes
// through toBytes and fromBytes to the handler registered for the other side; a handler's reply
// goes back the same way.
public class SimpleNetworkWrapper {
    // The server player that this loopback's client plays as: the last player the server sent to
    // or opened a screen for.
    public static EntityPlayerMP serverPlayer;

    private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> serverHandlers = new HashMap<>();
    private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> clientHandlers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handlerClass, Class<REQ> messageType, int discriminator, Side side) {
        try {
            (side == Side.SERVER ? serverHandlers : clientHandlers)
                    .put(messageType, (IMessageHandler<IMessage, IMessage>) handlerClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER, serverPlayer);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        serverPlayer = player;
        deliver(message, Side.CLIENT, player);
    }

    private void deliver(IMessage message, Side to, EntityPlayerMP player) {
        IMessageHandler<IMessage, IMessage> handler = (to == Side.SERVER ? serverHandlers : clientHandlers).get(message.getClass());
        IMessage received;
        try {
            received = message.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        received.fromBytes(buf);
        MessageContext ctx = new MessageContext(to == Side.SERVER ? new NetHandlerPlayServer(player) : null, to);
        IMessage reply = handler.onMessage(received, ctx);
        if (reply != null) {
            deliver(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
        }
    }
}
