// Minecraft stand-in.
package net.minecraft.core;

public enum Direction {
    SOUTH, WEST, NORTH, EAST;

    public Direction getOpposite() { return values()[(ordinal() + 2) % 4]; }
    public static Direction fromYRot(double yRot) { return values()[(int) Math.floor(yRot / 90.0D + 0.5D) & 3]; }
}
