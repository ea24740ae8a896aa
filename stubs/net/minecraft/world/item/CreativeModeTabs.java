// Stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = tab("building_blocks");
    public static final ResourceKey<CreativeModeTab> COMBAT = tab("combat");

    private static ResourceKey<CreativeModeTab> tab(String path) { return new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", path)); }
}
