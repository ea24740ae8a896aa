/* Runs each job of the mod in the stand-in host, as the game would. */
package dev.quatatro;

import static org.junit.jupiter.api.Assertions.*;

import com.cyberday1.neoorigins.api.NeoOriginsAPI;
import com.google.gson.JsonParser;

import java.nio.file.Path;
import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import org.junit.jupiter.api.*;

class JobsTest {
    ServerPlayer player = new ServerPlayer(null);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Path.of("target/classes"));
    }

    static ResourceLocation id(String id) {
        return ResourceLocation.CODEC.parse(JsonParser.parseString("'" + id + "'"));
    }

    void grant(String id, String power) {
        NeoOriginsAPI.grant(player, id(id), JsonParser.parseString("{type:" + power + "}").getAsJsonObject());
    }

    static <E extends Event> E post(E event) {
        return NeoForge.EVENT_BUS.post(event);
    }

    @Test
    void j1LoadRegistersEverythingOnce() throws Exception {
        assertSame(ModLoader.load(null), ModLoader.load(Path.of("elsewhere")));
        assertEquals("[neoorigins:marker, quatatro:bonus_damage_from_weapon, quatatro:behemoth]",
                BuiltInRegistries.REGISTRY.get(id("neoorigins:power_type")).keySet() + "");
        assertNotNull(BuiltInRegistries.REGISTRY.get(id("neoorigins:entity_action")).get(id("quatatro:grab_or_throw")));
    }

    @Test
    void j2SoulPumpkinIsInBuildingBlocksOnly() throws Exception {
        assertEquals(Map.of(CreativeModeTabs.BUILDING_BLOCKS, List.of(QuataTroMod.SOUL_PUMPKIN_ITEM.get()), CreativeModeTabs.COMBAT, List.of()),
                ModLoader.load(null));
    }

    @Test
    void j3PlacedSoulPumpkinFacesThePlacer() {
        QuataTroMod.SoulPumpkinBlock block = QuataTroMod.SOUL_PUMPKIN.get();
        assertEquals(Direction.SOUTH, block.getStateForPlacement(new BlockPlaceContext(180)).getValue(block.FACING));
        assertEquals(Direction.WEST, block.getStateForPlacement(new BlockPlaceContext(-90)).getValue(block.FACING));
        assertEquals(List.of(block.FACING), block.getStateDefinition().getProperties());
    }

    @Test
    void j4MatchingWeaponsAddTheirBonusesAndStack() {
        grant("a", "'quatatro:bonus_damage_from_weapon',items:['stick'],amount:2");
        grant("b", "'quatatro:bonus_damage_from_weapon',enchantment:'smite',amount:3");
        ItemStack stick = new ItemStack(BuiltInRegistries.ITEM.register(id("stick"), new Item()));
        stick.getEnchantments().set(new Holder<>(new Enchantment(), new ResourceKey<>(id("enchantment"), id("smite"))), 1);
        Mob attacker = new Mob(null, null);
        attacker.setItemInHand(InteractionHand.MAIN_HAND, stick);
        assertEquals(10, post(new LivingIncomingDamageEvent(player, new DamageSource(attacker), 5)).getAmount());
    }

    @Test
    void j10SteelBarSurvivesLeavingTheEnd() {
        ResourceLocation steel = id("animated_armor:steel_constitution_armor_resource");
        NeoOriginsAPI.setResource(player, steel, 7);
        NeoForge.EVENT_BUS.addListener((PlayerEvent.PlayerRespawnEvent event) -> NeoOriginsAPI.setResource(player, steel, 0));
        post(new PlayerEvent.PlayerRespawnEvent(player, true));
        assertEquals(7, NeoOriginsAPI.getResource(player, steel).get());
    }

    @Test
    void j11MobsDropOnlyDecoyingTargets() {
        Mob mob = new Mob(null, null);
        mob.setTarget(player);
        post(new EntityTickEvent.Pre(mob));
        assertSame(player, mob.getTarget());
        player.addTag("quatatro.decoying");
        post(new EntityTickEvent.Pre(mob));
        assertNull(mob.getTarget());
    }

    @Test
    void j12RestlessPlayersGetNoPhantoms() {
        grant("animated_armor:restless", "'neoorigins:marker'");
        assertEquals(PlayerSpawnPhantomsEvent.Result.DENY, post(new PlayerSpawnPhantomsEvent(player)).getResult());
    }
}
