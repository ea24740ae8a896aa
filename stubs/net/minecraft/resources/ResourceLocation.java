// Stand-in.
package net.minecraft.resources;

import com.mojang.serialization.Codec;

public record ResourceLocation(String namespace, String path) {
    /**
     * Accepts extra colons and any characters, unlike Minecraft's codec.
     */
    public static final Codec<ResourceLocation> CODEC = json -> {
        String[] parts = ("minecraft:" + json.getAsString()).split(":");
        return new ResourceLocation(parts[parts.length - 2], parts[parts.length - 1]);
    };

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
