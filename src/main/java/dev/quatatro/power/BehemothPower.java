/*
 * Lets a player with the Behemoth power carry entities and be ridden by other players.
 * grabOrThrow, reached through the action registered in the main mod class, either throws off
 * every passenger or mounts the first grabbable entity under the crosshair within REACH. Event
 * handlers let a player mount a Behemoth player by right-clicking them, and dismount logging-out
 * players from player mounts. Each tick they resend the carrier's passenger list to its own client
 * when it changes, tracking what was last sent in SENT. Revoking the power ejects all passengers.
 */
package dev.quatatro.power;

import com.cyberday1.neoorigins.api.NeoOriginsAPI;
import com.cyberday1.neoorigins.api.power.PowerConfiguration;
import com.cyberday1.neoorigins.api.power.PowerType;
import com.mojang.serialization.Codec;

import dev.quatatro.QuataTroMod;

import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundSetPassengersPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = QuataTroMod.MOD_ID)
public final class BehemothPower extends PowerType<BehemothPower.Config> {
    /**
     * Distance in blocks used for both the block ray and the entity search in grabOrThrow.
     */
    private static final double REACH = 4.0D;

    /**
     * The power has no settings, so the unit codec accepts any data and returns an empty Config.
     */
    public record Config() implements PowerConfiguration {
        public static final Codec<Config> CODEC = Codec.unit(new Config());
    }

    /**
     * Entity types in the giantorigin tags grab or grab2 are never mounted by grabOrThrow.
     */
    private static final TagKey<EntityType<?>> GRAB = tag("grab");
    private static final TagKey<EntityType<?>> GRAB2 = tag("grab2");
    /**
     * Passenger id list last sent to each player; a missing key means nothing is pending. Weak
     * keys let player objects that are no longer referenced drop out of the map.
     */
    private static final Map<ServerPlayer, int[]> SENT = new WeakHashMap<>();

    public Codec<Config> codec() {
        return Config.CODEC;
    }

    @Override
    public void onRevoked(ServerPlayer player, Config configuration) {
        // Drops anything still carried when the power is taken away.
        player.ejectPassengers();
    }

    public static void grabOrThrow(ServerPlayer player) {
        // If anything is being carried, throw instead of grab: each passenger dismounts and gets
        // an upward push of 0.66, and hurtMarked makes the server send the new velocity to
        // clients.
        if (player.isVehicle()) {
            for (Entity passenger : player.getPassengers()) {
                passenger.stopRiding();
                passenger.push(0.0D, 0.66D, 0.0D);
                passenger.hurtMarked = true;
            }
            return;
        }
        Vec3 eye = player.getEyePosition();
        Vec3 look = player.getViewVector(1.0F);
        // The ray stops at the first block outline, so end is either that hit point or the full
        // 4-block point, and entities behind walls are out of reach.
        HitResult block = player.level().clip(new ClipContext(eye, eye.add(look.scale(REACH)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
        Vec3 end = block.getLocation();
        // Searches the player's box stretched along the look vector and grown by 1, keeps only
        // pickable non-spectators, and limits the distance to the squared eye-to-end length, so
        // only entities nearer than the blocking block can be hit.
        EntityHitResult hit = ProjectileUtil.getEntityHitResult(player, eye, end,
                player.getBoundingBox().expandTowards(look.scale(REACH)).inflate(1.0D),
                entity -> !entity.isSpectator() && entity.isPickable(),
                eye.distanceToSqr(end));
        if (hit != null && !hit.getEntity().getType().is(GRAB) && !hit.getEntity().getType().is(GRAB2)) {
            // Passing true forces the mount even where normal riding checks would refuse it.
            hit.getEntity().startRiding(player, true);
        }
    }

    @SubscribeEvent
    public static void onUsePlayer(PlayerInteractEvent.EntityInteract event) {
        // The event fires once per hand, so only the main hand counts. The user must be a
        // non-spectator, and the target must be a player who is not already carrying something.
        if (event.getHand() != InteractionHand.MAIN_HAND || !(event.getEntity() instanceof ServerPlayer user)
                || user.isSpectator() || !(event.getTarget() instanceof ServerPlayer target) || target.isVehicle()) {
            return;
        }
        // A one-element array acts as a flag the lambda can set; it becomes true if the target
        // holds any BehemothPower instance.
        boolean[] rideable = {false};
        NeoOriginsAPI.forEachOfType(target, BehemothPower.class, config -> rideable[0] = true);
        if (rideable[0] && user.startRiding(target, true)) {
            // Cancelling with SUCCESS stops any further handling of this interaction.
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        // The common case exits early: nothing is carried and nothing is recorded.
        if (!player.isVehicle() && !SENT.containsKey(player)) {
            return;
        }
        int[] passengers = player.getPassengers().stream().mapToInt(Entity::getId).toArray();
        int[] previous = SENT.get(player);
        // Example: grabbing entity id 42 gives [42] against a missing entry (null), so the lists
        // differ and a packet goes out. Throwing it then gives [] against [42], which sends again
        // and removes the entry.
        if (Arrays.equals(previous, passengers)) {
            return;
        }
        // The packet goes only to the carrier's own connection, which keeps that client's view of
        // its passengers current.
        player.connection.send(new ClientboundSetPassengersPacket(player));
        if (passengers.length == 0) {
            SENT.remove(player);
        } else {
            SENT.put(player, passengers);
        }
    }

    @SubscribeEvent
    public static void onLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        Entity player = event.getEntity();
        // If the leaving player rides a stack whose bottom entity is a player, they are dismounted
        // before leaving.
        if (player.getRootVehicle() != player && player.getRootVehicle() instanceof Player) {
            player.stopRiding();
        }
    }

    private static TagKey<EntityType<?>> tag(String path) {
        return TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("giantorigin", path));
    }
}
