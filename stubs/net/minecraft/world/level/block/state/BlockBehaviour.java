// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static final class Properties {
        private MapColor mapColor;
        private float strength;
        private SoundType soundType;
        private PushReaction pushReaction;
        private boolean lootless;

        public static Properties of() { return new Properties(); }
        public Properties mapColor(MapColor mapColor) { this.mapColor = mapColor; return this; }
        public Properties strength(float strength) { this.strength = strength; return this; }
        public Properties sound(SoundType soundType) { this.soundType = soundType; return this; }
        public Properties pushReaction(PushReaction pushReaction) { this.pushReaction = pushReaction; return this; }
        public Properties noLootTable() { lootless = true; return this; }
    }
}
