// Stand-in.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.*;

public abstract class Block extends BlockBehaviour {
    private final StateDefinition.Builder<Block, BlockState> stateDefinition = new StateDefinition.Builder<>();
    /**
     * Has no property values, so getValue gives null until setValue; Minecraft's states hold every
     * property.
     */
    private final BlockState defaultState = new BlockState(this, Map.of());

    protected Block(BlockBehaviour.Properties properties) { createBlockStateDefinition(stateDefinition); }

    protected static <B extends Block> MapCodec<B> simpleCodec(Function<BlockBehaviour.Properties, B> factory) {
        return object -> factory.apply(BlockBehaviour.Properties.of());
    }

    protected abstract MapCodec<? extends Block> codec();

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    }

    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultState; }
    public final BlockState defaultBlockState() { return defaultState; }
    public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }
}
