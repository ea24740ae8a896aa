// Stand-in.
package net.minecraft.core;

/**
 * Horizontal only; Minecraft's Direction also has DOWN and UP.
 */
public enum Direction {
    SOUTH, WEST, NORTH, EAST;

    public Direction getOpposite() { return values()[(ordinal() + 2) % 4]; }
}
