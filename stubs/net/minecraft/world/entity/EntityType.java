// Stand-in.
package net.minecraft.world.entity;

import java.util.Set;

import net.minecraft.tags.TagKey;

public record EntityType<T extends Entity>(Set<TagKey<EntityType<?>>> tags) {
    public boolean is(TagKey<EntityType<?>> tag) { return tags.contains(tag); }
}
