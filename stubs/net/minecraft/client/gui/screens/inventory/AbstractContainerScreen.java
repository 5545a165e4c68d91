// Stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    private final T menu;
    private Slot hovered;
    public AbstractContainerScreen(T menu, Component title) { super(title); this.menu = menu; }
    public T getMenu() { return menu; }
    public Slot getSlotUnderMouse() { return hovered; }
    @Override
    public void mouseMoved(double mouseX, double mouseY) {
        hovered = null;
        for (Slot slot : menu.slots) {
            if (mouseX >= slot.x() && mouseX < slot.x() + 16 && mouseY >= slot.y() && mouseY < slot.y() + 16) hovered = slot;
        }
    }
}
