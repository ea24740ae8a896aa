// Stand-in.
package net.minecraft.server.network;

import java.util.*;

import net.minecraft.network.protocol.game.ClientboundSetPassengersPacket;

public class ServerGamePacketListenerImpl {
    public final List<ClientboundSetPassengersPacket> sent = new ArrayList<>();

    /**
     * Records packets rather than sending them.
     */
    public void send(ClientboundSetPassengersPacket packet) { sent.add(packet); }
}
