// Stand-in.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;

public class AbstractContainerMenu {
    public final int containerId;
    public final NonNullList<Slot> slots = new NonNullList<>();
    public AbstractContainerMenu(int containerId) { this.containerId = containerId; }
}
