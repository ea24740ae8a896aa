// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public record DeferredItem<I extends Item>(ResourceLocation id) implements Supplier<I> {
    @SuppressWarnings("unchecked")
    public I get() { return (I) BuiltInRegistries.ITEM.get(id); }
}
