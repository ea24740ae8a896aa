// Stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    protected final List<Property<?>> properties = new ArrayList<>();

    public List<Property<?>> getProperties() { return properties; }

    public static final class Builder<O, S> extends StateDefinition<O, S> {
        public Builder<O, S> add(Property<?>... added) {
            // This stub keeps duplicates; Minecraft's builder throws on a property name already
            // added.
            properties.addAll(List.of(added));
            return this;
        }
    }
}
