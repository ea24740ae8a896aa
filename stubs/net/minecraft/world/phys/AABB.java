// Stand-in.
package net.minecraft.world.phys;

/**
 * Both methods return the box unchanged, unlike Minecraft's.
 */
public record AABB() {
    public AABB expandTowards(Vec3 by) { return this; }
    public AABB inflate(double by) { return this; }
}
