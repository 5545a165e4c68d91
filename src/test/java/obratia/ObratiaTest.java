/*
 * Drives the mod through the stub client: each test reloads, closes windows, clears held keys and
 * opens a chest of stone and a named red shulker box, then clicks fixed points. The tests cover
 * registration, opening a window with left shift held, nesting and closing, and clicks that open
 * nothing.
 */
package obratia;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.*;
import net.neoforged.fml.config.ModConfig;
import obratia.client.*;
import org.junit.jupiter.api.*;

// Main's chest: stone at (12, 205), the box at (30, 205); slot 1 of the box's window at (99, 39).
class ObratiaTest {
    @BeforeEach
    void start() {
        Main.load();
        ObratiaClient.closeAll();
        // HELD is static, so without this a key held in one test would stay held in the next.
        InputConstants.HELD.clear();
        Main.openChest();
    }

    boolean rightClick(int x, int y) {
        return Main.click(x, y, GLFW_MOUSE_BUTTON_RIGHT);
    }

    ObratiaScreen window() {
        return (ObratiaScreen) Main.minecraft.screen;
    }

    @Test
    void loadingRegistersConfigAndKeys() {
        assertSame(Config.SPEC, Main.container.configs().get(ModConfig.Type.COMMON));
        assertEquals(List.of(ObratiaClient.KEY_PEEK_RIGHT, ObratiaClient.KEY_PEEK_LEFT), Main.keys.registered);
    }

    @Test
    void peekOpensWindowOfTheBox() {
        InputConstants.HELD.add(GLFW_KEY_LEFT_SHIFT);
        assertTrue(rightClick(30, 205));
        assertEquals(new Component("Tools", new Style(0xFF0000)), window().getTitle());
        // Stack 26 prints as 0 air, so the window's items are padded to 27 with empty stacks.
        assertEquals("[3 diamond, 1 shulker_box, 0 air]", List.of(window().getItemAt(0), window().getItemAt(1), window().getItemAt(26)).toString());
    }

    @Test
    void nestedPeeksAndClosing() {
        InputConstants.HELD.add(GLFW_KEY_LEFT_SHIFT);
        rightClick(30, 205);
        ObratiaScreen first = window();
        assertTrue(rightClick(30, 205));
        assertSame(first, window());
        // Slot 1 holds the undyed box, so its window is keyed child(1) and, lacking a dye colour,
        // is titled in 0xAA00AA.
        assertTrue(rightClick(99, 39));
        assertEquals(first.getKey().child(1), window().getKey());
        assertEquals(new Component("Shulker", new Style(0xAA00AA)), window().getTitle());
        // (1, 1) misses the nested panel, so the click passes to that screen, which pops only
        // itself.
        assertFalse(rightClick(1, 1));
        assertSame(first, window());
        rightClick(99, 39);
        assertNotSame(first, window());
        first.onClose();
        assertNull(window());
        Main.openChest();
        rightClick(30, 205);
        assertNotNull(window());
    }

    @Test
    void peekNeedsHeldKeyAndBoxUnderMouse() {
        assertFalse(rightClick(30, 205), "no key");
        InputConstants.HELD.add(GLFW_KEY_LEFT_SHIFT);
        assertFalse(rightClick(12, 205), "plain item");
        assertFalse(Main.click(30, 205, GLFW_MOUSE_BUTTON_LEFT), "left unbound");
        rightClick(30, 205);
        assertFalse(rightClick(12, 205), "stone");
    }
}
