/* Runs each job of the mod in the stand-in host, as the game would. */
package dev.quatatro;

import static org.junit.jupiter.api.Assertions.*;

import com.cyberday1.neoorigins.api.NeoOriginsAPI;
import com.google.gson.*;

import java.nio.file.Path;
import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.tick.*;
import org.junit.jupiter.api.*;

/**
 * A new instance per test gives a new level, player and mob with fresh UUIDs, so powers and
 * resources, kept by UUID, do not carry over; registries and the event bus are shared.
 */
class JobsTest {
    Level level = new Level();
    ServerPlayer player = new ServerPlayer(level);
    /**
     * The player joins the level first, so the mob starts as the level's only other entity.
     */
    Mob mob = new Mob(new EntityType<>(Set.of()), level);

    @BeforeAll
    static void load() throws Exception {
        // Runs once because it fills static registries and the shared bus; the path, relative to
        // the working directory, must hold the compiled mod and its META-INF/neoforge.mods.toml.
        ModLoader.load(Path.of("target/classes"));
    }

    static ResourceLocation id(String id) {
        // A bare name gets the minecraft namespace: "stick" gives minecraft:stick.
        return ResourceLocation.CODEC.parse(new JsonPrimitive(id));
    }

    static JsonObject json(String json) {
        // Relies on Gson's lenient parsing, so "type:'quatatro:behemoth'" reads as
        // {"type":"quatatro:behemoth"}.
        return JsonParser.parseString("{" + json + "}").getAsJsonObject();
    }

    void grant(String id, String power) {
        // The power text must begin with the quoted type id; granting an id again replaces its
        // power.
        NeoOriginsAPI.grant(player, id(id), json("type:" + power));
    }

    static <E extends Event> E post(E event) {
        return NeoForge.EVENT_BUS.post(event);
    }

    @Test
    void loadRegistersEverythingAndFillsOnlyBuildingBlocks() {
        // keySet keeps insertion order, so this also fixes the order in which the two types are
        // registered.
        assertEquals("[quatatro:bonus_damage_from_weapon, quatatro:behemoth]", BuiltInRegistries.REGISTRY.get(id("neoorigins:power_type")).keySet() + "");
        assertNotNull(BuiltInRegistries.REGISTRY.get(id("neoorigins:entity_action")).get(id("quatatro:grab_or_throw")));
        // COMBAT must be present with an empty list, not absent.
        assertEquals(Map.of(CreativeModeTabs.BUILDING_BLOCKS, List.of(QuataTroMod.SOUL_PUMPKIN_ITEM.get()), CreativeModeTabs.COMBAT, List.of()), ModLoader.TABS);
    }

    @Test
    void placedSoulPumpkinFacesThePlacer() {
        QuataTroMod.SoulPumpkinBlock block = QuataTroMod.SOUL_PUMPKIN.get();
        // Placed while looking north, the pumpkin must face south, toward the placer.
        assertEquals(Direction.SOUTH, block.getStateForPlacement(new BlockPlaceContext(Direction.NORTH)).getValue(block.FACING));
    }

    @Test
    void matchingWeaponsAddTheirBonusesAndStack() {
        grant("a", "'quatatro:bonus_damage_from_weapon',items:['stick'],amount:2");
        grant("b", "'quatatro:bonus_damage_from_weapon',enchantment:'smite',amount:3");
        ItemStack stick = new ItemStack(BuiltInRegistries.ITEM.register(id("stick"), new Item()));
        stick.getEnchantments().set(new Holder<>(new ResourceKey<>(id("smite"))), 1);
        mob.setItemInHand(InteractionHand.MAIN_HAND, stick);
        // 5 base plus 2 for the stick plus 3 for smite gives 10.
        assertEquals(10, post(new LivingIncomingDamageEvent(player, new DamageSource(mob), 5)).getAmount());
    }

    @Test
    void grabbedAndThrownMobsAreSentToTheCarrierOnce() {
        JsonObject action = json("type:'quatatro:grab_or_throw'");
        NeoOriginsAPI.performEntityAction(player, action);
        assertSame(player, mob.getRootVehicle());
        post(new PlayerTickEvent.Post(player));
        post(new PlayerTickEvent.Post(player));
        // Two ticks yield one packet, so the passenger update is not sent on every tick.
        assertEquals(1, player.connection.sent.size());
        NeoOriginsAPI.performEntityAction(player, action);
        assertFalse(player.isVehicle());
        // hurtMarked makes Minecraft send the new motion to clients.
        assertEquals(new Vec3(0, 0.66, 0), mob.getDeltaMovement());
        assertTrue(mob.hurtMarked);
        post(new PlayerTickEvent.Post(player));
        assertEquals(2, player.connection.sent.size());
    }

    @Test
    void playersRideABehemothUntilLogoutOrRevoke() {
        ServerPlayer user = new ServerPlayer(level);
        grant("giant", "'quatatro:behemoth'");
        assertTrue(post(new PlayerInteractEvent.EntityInteract(user, InteractionHand.MAIN_HAND, player)).isCanceled());
        assertSame(player, user.getRootVehicle());
        post(new PlayerEvent.PlayerLoggedOutEvent(user));
        assertFalse(player.isVehicle());
        // Remounted directly so that revoking is checked on its own.
        user.startRiding(player, true);
        NeoOriginsAPI.revoke(player, id("giant"));
        assertFalse(player.isVehicle());
    }

    @Test
    void animatedArmorListeners() {
        ResourceLocation steel = id("animated_armor:steel_constitution_armor_resource");
        NeoOriginsAPI.setResource(player, steel, 7);
        // Stays on the shared bus for the rest of the run; the value 7 must survive it.
        NeoForge.EVENT_BUS.addListener((PlayerEvent.PlayerRespawnEvent event) -> NeoOriginsAPI.setResource(player, steel, 0));
        post(new PlayerEvent.PlayerRespawnEvent(player, true));
        assertEquals(7, NeoOriginsAPI.getResource(player, steel).get());

        mob.setTarget(player);
        post(new EntityTickEvent.Pre(mob));
        assertSame(player, mob.getTarget());
        // The tag makes the mob's next tick drop the player as its target.
        player.getTags().add("quatatro.decoying");
        post(new EntityTickEvent.Pre(mob));
        assertNull(mob.getTarget());

        // With a power under this id, phantom spawning must be denied.
        grant("animated_armor:restless", "'quatatro:behemoth'");
        assertEquals(PlayerSpawnPhantomsEvent.Result.DENY, post(new PlayerSpawnPhantomsEvent(player)).getResult());
    }
}
