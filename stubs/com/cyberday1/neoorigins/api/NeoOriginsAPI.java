// Stand-in.
package com.cyberday1.neoorigins.api;

import com.cyberday1.neoorigins.api.power.*;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NeoOriginsAPI {
    private static final Registry<PowerType> POWER_TYPES = registry("power_type");
    private static final Registry<Map.Entry<Codec, BiConsumer>> ACTIONS = registry("entity_action");
    private static final Map<UUID, Map<ResourceLocation, Map.Entry<PowerType, PowerConfiguration>>> POWERS = new HashMap<>();
    private static final Map<UUID, Map<ResourceLocation, Integer>> RESOURCES = new HashMap<>();

    public static <C> void registerEntityAction(ResourceLocation id, Codec<C> codec, BiConsumer<ServerPlayer, C> action) {
        ACTIONS.register(id, Map.entry(codec, action));
    }

    public static void grant(ServerPlayer player, ResourceLocation powerId, JsonObject json) {
        PowerType type = type(POWER_TYPES, json);
        of(POWERS, player).put(powerId, Map.entry(type, (PowerConfiguration) type.codec().parse(json)));
    }

    public static void revoke(ServerPlayer player, ResourceLocation powerId) {
        Map.Entry<PowerType, PowerConfiguration> power = of(POWERS, player).remove(powerId);
        if (power != null) {
            power.getKey().onRevoked(player, power.getValue());
        }
    }

    public static void performEntityAction(ServerPlayer player, JsonObject json) {
        Map.Entry<Codec, BiConsumer> action = type(ACTIONS, json);
        action.getValue().accept(player, action.getKey().parse(json));
    }

    public static boolean hasPower(ServerPlayer player, ResourceLocation powerId) { return of(POWERS, player).containsKey(powerId); }

    public static <C extends PowerConfiguration, T extends PowerType<C>> void forEachOfType(ServerPlayer player, Class<T> type, Consumer<C> action) {
        of(POWERS, player).values().stream().filter(power -> type.isInstance(power.getKey())).forEach(power -> action.accept((C) power.getValue()));
    }

    public static Optional<Integer> getResource(ServerPlayer player, ResourceLocation id) { return Optional.ofNullable(of(RESOURCES, player).get(id)); }
    public static void setResource(ServerPlayer player, ResourceLocation id, int value) { of(RESOURCES, player).put(id, value); }

    private static <T> T type(Registry<T> registry, JsonObject json) {
        ResourceLocation id = ResourceLocation.CODEC.fieldOf("type").decode(json);
        return Objects.requireNonNull(registry.get(id), () -> "unknown type " + id);
    }

    private static <V> Map<ResourceLocation, V> of(Map<UUID, Map<ResourceLocation, V>> byPlayer, ServerPlayer player) {
        return byPlayer.computeIfAbsent(player.getUUID(), uuid -> new LinkedHashMap<>());
    }

    private static <T> Registry<T> registry(String path) {
        return BuiltInRegistries.registry(ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoorigins", path)));
    }
}
