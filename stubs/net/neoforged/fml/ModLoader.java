// Stand-in.
package net.neoforged.fml;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    public static final Map<ResourceKey<CreativeModeTab>, List<Item>> TABS = new LinkedHashMap<>();

    public static void load(Path classes) throws Exception {
        String modId = Files.readAllLines(classes.resolve("META-INF/neoforge.mods.toml")).stream()
                .filter(line -> line.startsWith("modId")).findFirst().orElseThrow().split("\"")[1];
        IEventBus modBus = BusBuilder.builder().build();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'));
                if (type.isAnnotationPresent(EventBusSubscriber.class) && type.getAnnotation(EventBusSubscriber.class).modid().equals(modId)) {
                    NeoForge.EVENT_BUS.register(type);
                }
                if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) {
                    type.getConstructor(IEventBus.class).newInstance(modBus);
                }
            }
        }
        // Posted once, where NeoForge posts RegisterEvent once for each registry.
        modBus.post(new RegisterEvent());
        // Only these two tabs get contents; NeoForge builds every tab.
        for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.BUILDING_BLOCKS, CreativeModeTabs.COMBAT)) {
            TABS.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries());
        }
    }

    public static void main(String[] args) throws Exception {
        load(Path.of("target/classes"));
        for (ResourceLocation registry : BuiltInRegistries.REGISTRY.keySet()) {
            System.out.println(registry + ": " + BuiltInRegistries.REGISTRY.get(registry).keySet());
        }
        TABS.forEach((tab, items) -> System.out.println("tab " + tab.location() + ": " + items.stream().map(BuiltInRegistries.ITEM::getKey).toList()));
    }
}
