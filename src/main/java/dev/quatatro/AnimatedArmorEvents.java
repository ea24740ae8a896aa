/*
 * Adds four listeners to the NeoForge game bus for Animated Armor powers. Two respawn listeners
 * share a UUID map to carry the steel bar resource across the respawn after leaving the End. A
 * tick listener makes mobs drop players tagged "quatatro.decoying", and a phantom listener
 * blocks phantom spawns for players with the restless power. register must run only once, because
 * each call adds every listener again with a fresh map.
 */
package dev.quatatro;

import com.cyberday1.neoorigins.api.NeoOriginsAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerSpawnPhantomsEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/** Hardcoded Steel Constitution integration with Animated Armor. */
final class AnimatedArmorEvents {
    private static final ResourceLocation RESTLESS = ResourceLocation.fromNamespaceAndPath("animated_armor", "restless");
    private static final ResourceLocation STEEL_BAR = ResourceLocation.fromNamespaceAndPath("animated_armor", "steel_constitution_armor_resource");

    private AnimatedArmorEvents() {
    }

    static void register() {
        // Keeps the steel bar value across the respawn after leaving the End
        Map<UUID, Integer> endExit = new HashMap<>();
        // HIGHEST priority takes the snapshot before other respawn listeners run, and the LOWEST
        // listener below restores it after them, so anything they do to the resource in between is
        // overwritten.
        NeoForge.EVENT_BUS.addListener(EventPriority.HIGHEST, (PlayerEvent.PlayerRespawnEvent event) -> {
            if (event.isEndConquered() && event.getEntity() instanceof ServerPlayer player) {
                NeoOriginsAPI.getResource(player, STEEL_BAR).ifPresent(value -> endExit.put(player.getUUID(), value));
            }
        });
        NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, (PlayerEvent.PlayerRespawnEvent event) -> {
            // remove makes the restore happen once. An entry exists only when the End was
            // conquered and the resource had a value, so all other respawns leave the resource
            // untouched.
            Integer value = endExit.remove(event.getEntity().getUUID());
            if (value != null) {
                NeoOriginsAPI.setResource((ServerPlayer) event.getEntity(), STEEL_BAR, value);
            }
        });
        // Runs before every entity's tick and clears the target again each tick while the tag
        // remains, so mobs can target the player again once the tag is removed.
        NeoForge.EVENT_BUS.addListener((EntityTickEvent.Pre event) -> {
            if (event.getEntity() instanceof Mob mob && mob.getTarget() instanceof Player player
                    && player.getTags().contains("quatatro.decoying")) {
                mob.setTarget(null);
            }
        });
        NeoForge.EVENT_BUS.addListener((PlayerSpawnPhantomsEvent event) -> {
            if (event.getEntity() instanceof ServerPlayer player && NeoOriginsAPI.hasPower(player, RESTLESS)) {
                // DENY stops phantoms from spawning for this player.
                event.setResult(PlayerSpawnPhantomsEvent.Result.DENY);
            }
        });
    }

}
