// Stand-in. No blocks, so clip returns the segment's end.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.HitResult;

public class Level {
    public final List<Entity> entities = new ArrayList<>();

    public HitResult clip(ClipContext context) { return new HitResult(context.to()); }
}
