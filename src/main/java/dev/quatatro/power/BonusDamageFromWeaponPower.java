/*
 * Raises the damage a player with this power takes when the attacker's main-hand item matches a
 * configured item id or carries a configured enchantment. The incoming damage handler looks at
 * every instance of the power the victim holds, and each matching config adds its flat amount.
 * Multiple matching instances therefore stack on the same hit.
 */
package dev.quatatro.power;

import com.cyberday1.neoorigins.api.NeoOriginsAPI;
import com.cyberday1.neoorigins.api.power.PowerConfiguration;
import com.cyberday1.neoorigins.api.power.PowerType;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.quatatro.QuataTroMod;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber(modid = QuataTroMod.MOD_ID)
public final class BonusDamageFromWeaponPower extends PowerType<BonusDamageFromWeaponPower.Config> {
    /**
     * The items list defaults to empty when absent and the enchantment is optional, but amount is
     * required.
     */
    public record Config(List<ResourceLocation> items, Optional<ResourceLocation> enchantment, float amount) implements PowerConfiguration {
        public static final Codec<Config> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                ResourceLocation.CODEC.listOf().optionalFieldOf("items", List.of()).forGetter(Config::items),
                ResourceLocation.CODEC.optionalFieldOf("enchantment").forGetter(Config::enchantment),
                Codec.FLOAT.fieldOf("amount").forGetter(Config::amount)).apply(instance, Config::new));

        /**
         * An empty stack never matches. A listed item id matches immediately, and otherwise a
         * match needs the configured enchantment.
         */
        boolean matches(ItemStack weapon) {
            if (weapon.isEmpty()) {
                return false;
            }
            if (items.contains(BuiltInRegistries.ITEM.getKey(weapon.getItem()))) {
                return true;
            }
            // Enchantments are compared by registry id and need level 1 or more; holders without a
            // registry key never match.
            return enchantment.isPresent() && weapon.getEnchantments().entrySet().stream()
                    .anyMatch(entry -> entry.getIntValue() >= 1
                            && entry.getKey().unwrapKey().map(key -> key.location().equals(enchantment.get())).orElse(false));
        }
    }

    public Codec<Config> codec() {
        return Config.CODEC;
    }

    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        // getEntity is the responsible entity rather than a projectile, so the weapon checked is
        // the attacker's main-hand item. Damage with no living source is left unchanged.
        if (!(event.getEntity() instanceof ServerPlayer player)
                || !(event.getSource().getEntity() instanceof LivingEntity attacker)) {
            return;
        }
        NeoOriginsAPI.forEachOfType(player, BonusDamageFromWeaponPower.class, config -> {
            if (config.matches(attacker.getMainHandItem())) {
                // Example: configs with amounts 2 and 3 both match a 5-damage hit, so the hit
                // becomes 10. A negative amount lowers the damage instead.
                event.setAmount(event.getAmount() + config.amount());
            }
        });
    }
}
