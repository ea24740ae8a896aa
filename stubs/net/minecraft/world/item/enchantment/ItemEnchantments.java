// Stand-in.
package net.minecraft.world.item.enchantment;

import it.unimi.dsi.fastutil.objects.*;

import java.util.Set;

import net.minecraft.core.Holder;

public final class ItemEnchantments {
    private final Object2IntMap<Holder<Enchantment>> levels = new Object2IntOpenHashMap<>();

    /**
     * Mutable here; Minecraft's ItemEnchantments is immutable.
     */
    public void set(Holder<Enchantment> enchantment, int level) { levels.put(enchantment, level); }
    public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() { return levels.object2IntEntrySet(); }
}
