// Stand-in.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public record ItemContainerContents(List<ItemStack> items) {
    public static final ItemContainerContents EMPTY = new ItemContainerContents(List.of());
    /**
     * Puts in the stored stacks themselves, where the game puts in copies.
     */
    public void copyInto(NonNullList<ItemStack> list) { for (int i = 0; i < list.size() && i < items.size(); i++) list.set(i, items.get(i)); }
}
