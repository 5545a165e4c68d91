/*
 * Draws a 176 by 78 panel with a title and item stacks nine per row at 18-pixel steps, placed by
 * init from the screen width and the length of the key's path. inWindow and getHoveredSlot
 * hit-test the same geometry that render draws. A click outside the panel unregisters the key with
 * ObratiaClient and then pops this screen through ObratiaUi, while onClose calls closeAll instead.
 */
package obratia.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

// Laid out as a shulker box's screen; a nested window sits lower, so the one beneath shows.
public final class ObratiaScreen extends Screen {
    private final Screen parentScreen;
    private final AbstractContainerScreen<?> parent;
    private final ItemStack[] items;
    private final ShulkerKey key;
    private int left;
    private int top;

    public ObratiaScreen(Screen parentScreen, AbstractContainerScreen<?> parent, Component title, ItemStack[] items, ShulkerKey key) {
        super(title);
        this.parentScreen = parentScreen;
        this.parent = parent;
        this.items = items;
        this.key = key;
    }

    public AbstractContainerScreen<?> getParentContainer() {
        return parent;
    }

    public ShulkerKey getKey() {
        return key;
    }

    public ItemStack getItemAt(int slot) {
        return items[slot];
    }

    @Override
    protected void init() {
        left = (width - 176) / 2;
        // Each level of nesting lowers the panel 16 pixels: an empty path gives top 20, and a path
        // one step deep gives 36.
        top = 20 + 16 * key.path.length;
    }

    public boolean inWindow(int mx, int my) {
        return mx >= left && mx < left + 176 && my >= top && my < top + 78;
    }

    /**
     * Offsets to the grid corner (8, 18) and maps 18-pixel cells to row * 9 + column, else -1;
     * with left 72 and top 20, the point (99, 39) gives x 19, y 1, so slot 1.
     */
    public int getHoveredSlot(int mx, int my) {
        int x = mx - left - 8;
        int y = my - top - 18;
        return x >= 0 && x < 162 && y >= 0 && y < 54 ? y / 18 * 9 + x / 18 : -1;
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.fill(left, top, left + 176, top + 78, 0xFFC6C6C6);
        graphics.drawString(font, title, left + 8, top + 6, 0x404040);
        for (int i = 0; i < items.length; i++) {
            int x = left + 8 + i % 9 * 18;
            int y = top + 18 + i / 9 * 18;
            graphics.renderItem(items[i], x, y);
            graphics.renderItemDecorations(font, items[i], x, y);
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Every click is consumed, and one outside the panel unregisters the key before popping
        // this screen.
        if (!inWindow((int) mouseX, (int) mouseY)) {
            ObratiaClient.unregisterWindow(key);
            ObratiaUi.pop(this);
        }
        return true;
    }

    @Override
    public void onClose() {
        ObratiaClient.closeAll();
    }
}
