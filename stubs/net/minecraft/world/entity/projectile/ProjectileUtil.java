// Stand-in. No positions: the first entity of the shooter's level that passes filter.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
    public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistSqr) {
        return shooter.level().entities.stream().filter(entity -> entity != shooter && filter.test(entity)).findFirst().map(EntityHitResult::new).orElse(null);
    }
}
