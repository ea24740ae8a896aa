// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public record DeferredBlock<B extends Block>(ResourceLocation id) implements Supplier<B> {
    @SuppressWarnings("unchecked")
    public B get() { return (B) BuiltInRegistries.BLOCK.get(id); }
}
