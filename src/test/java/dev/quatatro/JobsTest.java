/* Runs the mod's jobs in the stand-in host, which loads the mod once and posts the game's events. */
package dev.quatatro;

import static org.junit.jupiter.api.Assertions.*;

import com.cyberday1.neoorigins.api.NeoOriginsAPI;
import com.google.gson.JsonParser;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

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
import org.junit.jupiter.api.*;

class JobsTest {
    static Map<ResourceKey<CreativeModeTab>, List<Item>> tabs;
    ServerPlayer player = new ServerPlayer(null);

    @BeforeAll
    static void load() throws Exception {
        tabs = ModLoader.load(Path.of("target/classes"));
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
        assertSame(tabs, ModLoader.load(null));
        assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.get(id("quatatro:soul_pumpkin")));
        assertEquals("[neoorigins:marker, quatatro:bonus_damage_from_weapon, quatatro:behemoth]",
                BuiltInRegistries.REGISTRY.get(id("neoorigins:power_type")).keySet() + "");
        assertNotNull(BuiltInRegistries.REGISTRY.get(id("neoorigins:entity_action")).get(id("quatatro:grab_or_throw")));
    }

    @Test
    void j2SoulPumpkinIsInBuildingBlocksOnly() {
        assertEquals(List.of(QuataTroMod.SOUL_PUMPKIN_ITEM.get()), tabs.get(CreativeModeTabs.BUILDING_BLOCKS));
        assertEquals(List.of(), tabs.get(CreativeModeTabs.COMBAT));
    }

    @Test
    void j3PlacedSoulPumpkinFacesThePlacer() {
        QuataTroMod.SoulPumpkinBlock block = QuataTroMod.SOUL_PUMPKIN.get();
        assertEquals(Direction.SOUTH, block.getStateForPlacement(new BlockPlaceContext(180)).getValue(block.FACING));
        assertEquals(Direction.WEST, block.getStateForPlacement(new BlockPlaceContext(-90)).getValue(block.FACING));
        assertEquals(List.of(block.FACING), block.getStateDefinition().getProperties());
    }

    float hit(ItemStack weapon) {
        Mob attacker = new Mob(null, null);
        attacker.setItemInHand(InteractionHand.MAIN_HAND, weapon);
        return post(new LivingIncomingDamageEvent(player, new DamageSource(attacker), 5)).getAmount();
    }

    @Test
    void j4MatchingWeaponsAddTheirBonusesAndStack() {
        grant("a", "'quatatro:bonus_damage_from_weapon',items:['stick'],amount:2");
        grant("b", "'quatatro:bonus_damage_from_weapon',enchantment:'smite',amount:3");
        ItemStack stick = new ItemStack(BuiltInRegistries.ITEM.register(id("stick"), new Item()));
        Holder<Enchantment> smite = new Holder<>(new Enchantment(), new ResourceKey<>(id("enchantment"), id("smite")));
        stick.getEnchantments().set(smite, 0);
        stick.getEnchantments().set(new Holder<>(new Enchantment(), null), 1);
        assertEquals(7, hit(stick));
        stick.getEnchantments().set(smite, 1);
        assertEquals(10, hit(stick));
        assertEquals(5, hit(ItemStack.EMPTY));
        assertEquals(5, post(new LivingIncomingDamageEvent(player, new DamageSource(null), 5)).getAmount());
        assertThrows(IllegalArgumentException.class, () -> grant("c", "'quatatro:bonus_damage_from_weapon'"));
    }
}
