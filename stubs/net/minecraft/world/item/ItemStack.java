// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.ItemEnchantments;

public record ItemStack(Item getItem, ItemEnchantments getEnchantments) {
    public static final ItemStack EMPTY = new ItemStack(null);

    public ItemStack(Item item) { this(item, new ItemEnchantments()); }
    /**
     * Only a null item counts as empty in this stub; Minecraft also treats air or a count of zero
     * as empty.
     */
    public boolean isEmpty() { return getItem == null; }
}
