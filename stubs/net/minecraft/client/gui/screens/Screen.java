// Stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component title;
    protected Font font = new Font();
    public int width;
    protected Screen(Component title) { this.title = title; }
    public Component getTitle() { return title; }
    /**
     * Keeps only the width, while the game's init also stores the height, the font and the client.
     */
    public final void init(Minecraft minecraft, int width, int height) { this.width = width; init(); }
    protected void init() {}
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
    public void mouseMoved(double mouseX, double mouseY) {}
    public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
    public void onClose() { Minecraft.getInstance().popGuiLayer(); }
}
