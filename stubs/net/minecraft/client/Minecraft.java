// Stand-in, with NeoForge's GUI layers.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import java.util.ArrayDeque;
import java.util.Deque;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static Minecraft instance;
    private final Deque<Screen> layers = new ArrayDeque<>();
    public Object player = new Object();
    public Screen screen;
    public Minecraft() { instance = this; }
    public static Minecraft getInstance() { return instance; }
    public Window getWindow() { return new Window(1); }
    public void setScreen(Screen screen) { layers.clear(); show(screen); }
    public void pushGuiLayer(Screen screen) { layers.push(this.screen); show(screen); }
    public void popGuiLayer() { screen = layers.poll(); }
    private void show(Screen screen) {
        this.screen = screen;
        // Uses a fixed 320 by 240 size, where the game passes the window's scaled size.
        if (screen != null) screen.init(this, 320, 240);
    }
}
