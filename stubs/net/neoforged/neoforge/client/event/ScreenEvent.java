// Stand-in.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class ScreenEvent extends Event {
    /**
     * A plain holder here, where NeoForge makes it the event class that Pre extends.
     */
    public static class MouseButtonPressed {
        public static class Pre extends ScreenEvent implements ICancellableEvent {
            private final Screen screen;
            private final double mouseX, mouseY;
            private final int button;
            public Pre(Screen screen, double mouseX, double mouseY, int button) {
                this.screen = screen;
                this.mouseX = mouseX;
                this.mouseY = mouseY;
                this.button = button;
            }
            public Screen getScreen() { return screen; }
            public double getMouseX() { return mouseX; }
            public double getMouseY() { return mouseY; }
            public int getButton() { return button; }
        }
    }
}
