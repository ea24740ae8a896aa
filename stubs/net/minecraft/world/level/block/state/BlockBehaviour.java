// Stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
    /**
     * Each setter discards its value; Minecraft's Properties keep them.
     */
    public static final class Properties {
        public static Properties of() { return new Properties(); }
        public Properties mapColor(MapColor mapColor) { return this; }
        public Properties strength(float strength) { return this; }
        public Properties sound(SoundType soundType) { return this; }
        public Properties pushReaction(PushReaction pushReaction) { return this; }
        public Properties noLootTable() { return this; }
    }
}
