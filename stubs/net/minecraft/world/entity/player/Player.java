// Stand-in.
package net.minecraft.world.entity.player;

import java.util.Set;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public Player(Level level) { super(new EntityType<Player>(Set.of()), level); }
}
