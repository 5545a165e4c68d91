// Stand-in.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;

public record ItemStack(Item getItem, int count, Map<DataComponentType<?>, Object> components) {
    public static final ItemStack EMPTY = new ItemStack(new Item("air"), 0);
    public ItemStack(Item item, int count) { this(item, count, new HashMap<>()); }
    /**
     * Checks only the count, while the game's stack is also empty when its item is air.
     */
    public boolean isEmpty() { return count <= 0; }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
    public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public Component getHoverName() { return getOrDefault(DataComponents.CUSTOM_NAME, Component.literal(getItem.toString())); }
    @Override
    public String toString() { return count + " " + getItem; }
}
