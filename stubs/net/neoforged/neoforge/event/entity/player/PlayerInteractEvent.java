// Stand-in.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class PlayerInteractEvent extends PlayerEvent {
    protected PlayerInteractEvent(Player player) { super(player); }

    public static class EntityInteract extends PlayerInteractEvent implements ICancellableEvent {
        private final InteractionHand hand;
        private final Entity target;

        public EntityInteract(Player player, InteractionHand hand, Entity target) {
            super(player);
            this.hand = hand;
            this.target = target;
        }

        public InteractionHand getHand() { return hand; }
        public Entity getTarget() { return target; }
        /**
         * Discards the result; NeoForge returns it as the outcome of a cancelled interaction.
         */
        public void setCancellationResult(InteractionResult result) { }
    }
}
