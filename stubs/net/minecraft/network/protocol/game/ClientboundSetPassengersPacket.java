// Stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.world.entity.Entity;

public record ClientboundSetPassengersPacket(Entity vehicle) {
}
