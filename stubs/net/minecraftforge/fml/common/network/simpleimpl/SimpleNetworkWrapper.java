// Stand-in of the host (Forge) for building and testing MachineLib; not the host.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.EnumMap;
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
    // or opened a screen for; the host may set it.
    public static EntityPlayerMP serverPlayer;

    private final String name;
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers = new EnumMap<>(Side.class);

    public SimpleNetworkWrapper(String name) {
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handlerClass, Class<REQ> messageType, int discriminator, Side side) {
        try {
            handlers.computeIfAbsent(side, s -> new HashMap<>())
                    .put(messageType, (IMessageHandler<IMessage, IMessage>) handlerClass.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("cannot make the handler of " + messageType + " on channel " + name, e);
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
        IMessageHandler<IMessage, IMessage> handler = handlers.getOrDefault(to, new HashMap<>()).get(message.getClass());
        if (handler == null) {
            return;
        }
        IMessage received;
        try {
            received = message.getClass().newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("cannot make a " + message.getClass() + " on channel " + name, e);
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
