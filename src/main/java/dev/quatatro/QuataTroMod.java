/*
 * Entry point of the mod. Static deferred registers declare a soul pumpkin block with its block
 * item and two NeoOrigins power types. The constructor, which receives the mod event bus, first
 * registers a "grab_or_throw" entity action that hands the entity to BehemothPower.grabOrThrow. It
 * then attaches the three registers to the bus, installs the Animated Armor listeners and adds the
 * block item to the building blocks creative tab. The static declarations only take effect once
 * their register has been attached to the bus.
 */
package dev.quatatro;

import com.cyberday1.neoorigins.api.NeoOriginsAPI;
import com.cyberday1.neoorigins.api.power.PowerType;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import dev.quatatro.power.BehemothPower;
import dev.quatatro.power.BonusDamageFromWeaponPower;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Unit;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(QuataTroMod.MOD_ID)
public final class QuataTroMod {
    public static final String MOD_ID = "adapted_origins_for_neoorigins";
    public static final String NAMESPACE = "quatatro";

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(NAMESPACE);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(NAMESPACE);
    /**
     * The registry key is built by id in the "neoorigins" namespace, so these entries join that
     * mod's power type registry under ids such as quatatro:behemoth.
     */
    public static final DeferredRegister<PowerType<?>> POWER_TYPES = DeferredRegister.create(
            ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoorigins", "power_type")), NAMESPACE);

    /**
     * With PushReaction.DESTROY, pistons break the block instead of moving it, and with
     * noLootTable, breaking it drops nothing.
     */
    public static final DeferredBlock<SoulPumpkinBlock> SOUL_PUMPKIN = BLOCKS.registerBlock("soul_pumpkin", SoulPumpkinBlock::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_ORANGE)
                    .strength(1.0F)
                    .sound(SoundType.WOOD)
                    .pushReaction(PushReaction.DESTROY)
                    .noLootTable());
    /**
     * Creates an item with the same registry name as the block, which places SOUL_PUMPKIN.
     */
    public static final DeferredItem<BlockItem> SOUL_PUMPKIN_ITEM = ITEMS.registerSimpleBlockItem(SOUL_PUMPKIN);

    static {
        // Runs during class initialization, before the constructor attaches POWER_TYPES to the
        // bus, so both entries are queued when the register fires.
        POWER_TYPES.register("bonus_damage_from_weapon", BonusDamageFromWeaponPower::new);
        POWER_TYPES.register("behemoth", BehemothPower::new);
    }

    public QuataTroMod(IEventBus modBus) {
        // Codec.unit yields Unit.INSTANCE whatever fields the data holds, so the action takes no
        // configuration and only passes the entity through.
        NeoOriginsAPI.registerEntityAction(ResourceLocation.fromNamespaceAndPath(NAMESPACE, "grab_or_throw"),
                Codec.unit(Unit.INSTANCE), (entity, config) -> BehemothPower.grabOrThrow(entity));
        // Registers must be attached while the mod is being constructed; entries added to a
        // register after this are not picked up.
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        POWER_TYPES.register(modBus);
        AnimatedArmorEvents.register();
        // The event fires once per tab, so only the building blocks tab receives the item.
        modBus.addListener((BuildCreativeModeTabContentsEvent event) -> {
            if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
                event.accept(SOUL_PUMPKIN_ITEM.get());
            }
        });
    }

    /**
     * Block whose only state property is FACING, set when it is placed.
     */
    public static final class SoulPumpkinBlock extends HorizontalDirectionalBlock {
        /**
         * simpleCodec rebuilds the block from its properties, and codec() must return it for
         * HorizontalDirectionalBlock.
         */
        private static final MapCodec<SoulPumpkinBlock> CODEC = simpleCodec(SoulPumpkinBlock::new);

        public SoulPumpkinBlock(BlockBehaviour.Properties properties) {
            super(properties);
        }

        @Override
        protected MapCodec<SoulPumpkinBlock> codec() {
            return CODEC;
        }

        @Override
        public BlockState getStateForPlacement(BlockPlaceContext context) {
            // The front turns toward the placer: a player looking north gets a block facing south.
            return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
        }

        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            // FACING must be declared here, otherwise setValue in getStateForPlacement would fail
            // because the property is not part of the state definition.
            builder.add(FACING);
        }
    }
}
