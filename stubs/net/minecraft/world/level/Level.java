// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.world.phys.HitResult;

public class Level {
    public HitResult clip(ClipContext context) { return new HitResult(context.to()); }
}
