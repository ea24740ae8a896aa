// Minecraft stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;

public record BlockPlaceContext(float yRot) {
    public Direction getHorizontalDirection() { return Direction.fromYRot(yRot); }
}
