/*
 * Client-side click interception that opens a read-only view of a shulker box's contents. When a
 * mouse button is pressed on a container screen while that button's peek key is held, the handler
 * finds the hovered stack. If the stack is a shulker box, it cancels the click and builds an
 * ObratiaScreen from the box's stored items. Each open view is recorded in OPEN under a
 * ShulkerKey, so the same box is not opened twice. Clicking a slot inside an open view produces a
 * child key, which allows boxes nested in boxes to be opened in turn.
 */
package obratia.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;

import org.lwjgl.glfw.GLFW;

import obratia.Obratia;

@EventBusSubscriber(modid = Obratia.MODID, value = Dist.CLIENT)
public final class ObratiaClient {
    /**
     * Registry of open views by box identity; entries leave through unregisterWindow or all at
     * once through closeAll.
     */
    private static final Map<ShulkerKey, ObratiaScreen> OPEN = new HashMap<>();
    public static final String CATEGORY = "key.categories.obratia";

    public static void unregisterWindow(ShulkerKey key) {
        if (key != null) OPEN.remove(key);
    }

    /**
     * Empties the registry and closes whatever screen is showing, including a parent container
     * under the views.
     */
    public static void closeAll() {
        OPEN.clear();
        Minecraft.getInstance().setScreen(null);
    }

    /**
     * Right-click peeking works only while this key is held; it is left shift by default.
     */
    public static final KeyMapping KEY_PEEK_RIGHT = new KeyMapping(
            "key.obratia.peek_right_hold",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_LEFT_SHIFT,
            CATEGORY
    );
    /**
     * Unbound by default, so isKeyMappingDown returns false and left-click peeking stays off until
     * the player binds a key.
     */
    public static final KeyMapping KEY_PEEK_LEFT = new KeyMapping(
            "key.obratia.peek_left_hold",
            InputConstants.Type.KEYSYM,
            InputConstants.UNKNOWN.getValue(),
            CATEGORY
    );

    // Apart, as the loader puts each class on one bus.
    @EventBusSubscriber(modid = Obratia.MODID, value = Dist.CLIENT)
    public static final class ModBusEvents {
        @SubscribeEvent
        public static void onRegisterKeys(RegisterKeyMappingsEvent event) {
            event.register(KEY_PEEK_RIGHT);
            event.register(KEY_PEEK_LEFT);
        }
    }

    /**
     * Highest priority, so this listener sees the press first; canceling it keeps the click from
     * reaching the screen's own slot handling.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onMouse(ScreenEvent.MouseButtonPressed.Pre event) {
        Screen cur = event.getScreen();
        int btn = event.getButton();
        // Each button is paired with its own hold key; for example, a right click with left shift
        // held peeks, while a plain right click returns here and behaves normally.
        boolean shouldPeek = (btn == GLFW.GLFW_MOUSE_BUTTON_RIGHT && isKeyMappingDown(KEY_PEEK_RIGHT))
                || (btn == GLFW.GLFW_MOUSE_BUTTON_LEFT && isKeyMappingDown(KEY_PEEK_LEFT));
        if (!shouldPeek) return;

        AbstractContainerScreen<?> container = null;
        ItemStack stack = ItemStack.EMPTY;
        ShulkerKey key = null;
        int mx = (int) event.getMouseX();
        int my = (int) event.getMouseY();

        // Inside a view, the target is a slot of that view, keyed as a child of the view's key.
        // Outside it, the lookup falls back to the parent container under the view.
        if (cur instanceof ObratiaScreen win) {
            container = win.getParentContainer();
            if (container == null) return;
            if (win.inWindow(mx, my)) {
                int slotIdx = win.getHoveredSlot(mx, my);
                // A negative index means the cursor is in the window but not over a slot.
                if (slotIdx < 0) return;
                stack = win.getItemAt(slotIdx);
                key = win.getKey().child(slotIdx);
            } else {
                // Hands the cursor position to the parent before asking it for the hovered slot,
                // because the view, not the parent, is the active screen.
                container.mouseMoved(mx, my);
                Slot hovered = container.getSlotUnderMouse();
                if (hovered == null) return;
                stack = hovered.getItem();
                // Root key: the menu's id plus the slot's position in the menu's slot list, with
                // an empty path.
                key = new ShulkerKey(container.getMenu().containerId,
                        container.getMenu().slots.indexOf(hovered),
                        null);
            }
        } else if (cur instanceof AbstractContainerScreen<?> screen) {
            container = screen;
            Slot hovered = screen.getSlotUnderMouse();
            if (hovered == null) return;
            stack = hovered.getItem();
            key = new ShulkerKey(container.getMenu().containerId,
                    container.getMenu().slots.indexOf(hovered),
                    null);
        }

        // Screens of any other kind leave both values null, so the click passes through untouched.
        if (container == null || key == null) return;
        if (!isShulkerItem(stack)) return;
        // An already open box still swallows the click, so the item is not picked up, but no
        // second view is made.
        if (OPEN.containsKey(key)) {
            event.setCanceled(true);
            return;
        }
        event.setCanceled(true);
        openPeek(container, stack, key);
    }

    /**
     * Polls the bound key's live state from the GLFW window: keyboard bindings by key code, mouse
     * bindings by button state.
     */
    public static boolean isKeyMappingDown(KeyMapping mapping) {
        Minecraft mc = Minecraft.getInstance();
        long window = mc.getWindow().getWindow();
        InputConstants.Key key = mapping.getKey();
        int code = key.getValue();
        // An unbound mapping counts as never pressed.
        if (code == InputConstants.UNKNOWN.getValue()) return false;
        return switch (key.getType()) {
            case KEYSYM, SCANCODE -> InputConstants.isKeyDown(window, code);
            case MOUSE -> GLFW.glfwGetMouseButton(window, code) == GLFW.GLFW_PRESS;
        };
    }

    /**
     * A stack counts as a shulker box only when its item places a ShulkerBoxBlock; an empty stack
     * is never one.
     */
    public static boolean isShulkerItem(ItemStack stack) {
        if (stack.isEmpty()) return false;
        if (stack.getItem() instanceof BlockItem bi) {
            return bi.getBlock() instanceof ShulkerBoxBlock;
        }
        return false;
    }

    public static void openPeek(AbstractContainerScreen<?> parent, ItemStack shulkerStack, ShulkerKey key) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        // A box with no container component reads as empty rather than failing.
        ItemContainerContents contents = shulkerStack.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY);
        // Fixed at 27 slots; copyInto fills from the front, and any slot without a stored item
        // stays empty.
        NonNullList<ItemStack> list = NonNullList.withSize(27, ItemStack.EMPTY);
        contents.copyInto(list);
        ItemStack[] items = list.toArray(new ItemStack[0]);

        // The dye stays null for an uncolored box; the catch keeps title building going if the
        // color lookup throws.
        DyeColor dye = null;
        if (shulkerStack.getItem() instanceof BlockItem bi && bi.getBlock() instanceof ShulkerBoxBlock sb) {
            try {
                dye = sb.getColor();
            } catch (Throwable ignored) {
            }
        }

        Component baseTitle = shulkerStack.has(DataComponents.CUSTOM_NAME)
                ? shulkerStack.getHoverName()
                : Component.literal("Shulker");
        // The title takes the dye's text color, or 0xAA00AA when there is no dye.
        int rgb = dye != null ? dye.getTextColor() : 0xAA00AA;
        Component title = baseTitle.copy().withStyle(s -> s.withColor(rgb));

        // The screen showing now, possibly an earlier view, becomes the back target. The container
        // is passed separately for slot lookups.
        Screen cur = mc.screen;
        Screen parentScreen = cur != null ? cur : parent;

        ObratiaScreen win = new ObratiaScreen(parentScreen, parent, title, items, key);
        // Registered before pushing, so a repeat click on the same box is already swallowed.
        OPEN.put(key, win);
        ObratiaUi.push(win);
    }
}
