// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private ItemStack mainHand = ItemStack.EMPTY;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public ItemStack getMainHandItem() { return mainHand; }
    /**
     * The off hand is dropped; Minecraft stores both hands.
     */
    public void setItemInHand(InteractionHand hand, ItemStack stack) { mainHand = hand == InteractionHand.MAIN_HAND ? stack : mainHand; }

    @Override
    public boolean isPickable() { return true; }
}
