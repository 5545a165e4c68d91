/*
 * Shows and removes overlay screens, calling the game's GUI layer methods through reflection when
 * they exist and falling back to plain screen replacement otherwise.
 */
package obratia.client;

import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public final class ObratiaUi {
    private ObratiaUi() {
    }

    // Layer the overlay when the loader offers GUI layers, otherwise replace the current screen.
    public static void push(Screen overlay) {
        Minecraft mc = Minecraft.getInstance();
        try {
            // If the method is missing or the call throws, control drops to the catch and the
            // fallback runs.
            Method m = Minecraft.class.getMethod("pushGuiLayer", Screen.class);
            m.invoke(mc, overlay);
            return;
        } catch (Throwable ignored) {
        }
        mc.setScreen(overlay);
    }

    /**
     * Removes the top layer when layers are supported. Otherwise it clears the screen entirely,
     * which also closes anything beneath the overlay.
     */
    public static void pop(Screen overlay) {
        Minecraft mc = Minecraft.getInstance();
        try {
            Method m = Minecraft.class.getMethod("popGuiLayer");
            m.invoke(mc);
            return;
        } catch (Throwable ignored) {
        }
        mc.setScreen(null);
    }
}
