// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.ItemEnchantments;

public record ItemStack(Item item, ItemEnchantments enchantments) {
    public static final ItemStack EMPTY = new ItemStack(null);

    public ItemStack(Item item) { this(item, new ItemEnchantments()); }
    public boolean isEmpty() { return item == null; }
    public Item getItem() { return item; }
    public ItemEnchantments getEnchantments() { return enchantments; }
}
