// Stand-in for the game's start.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.*;
import obratia.Obratia;
import obratia.client.*;
import org.lwjgl.glfw.GLFW;

/**
 * Unlike the game's Main, whose main parses launch options and starts the client, this class
 * rebuilds the client, mod, buses and key event in load, opens a fixed chest, routes clicks
 * through click, and has main print one scripted peek.
 */
public class Main {
    public static Minecraft minecraft;
    public static ModContainer container;
    public static IEventBus gameBus;
    public static RegisterKeyMappingsEvent keys;

    public static void load() {
        minecraft = new Minecraft();
        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        gameBus = BusBuilder.builder().build();
        container = new ModContainer(new HashMap<>());
        new Obratia(modBus, container);
        for (Class<?> type : List.of(ObratiaClient.class, ObratiaClient.ModBusEvents.class)) {
            boolean modBusEvents = Arrays.stream(type.getMethods()).anyMatch(m -> m.isAnnotationPresent(SubscribeEvent.class)
                    && IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0]));
            (modBusEvents ? modBus : gameBus).register(type);
        }
        keys = modBus.post(new RegisterKeyMappingsEvent());
    }

    public static void openChest() {
        ItemStack box = new ItemStack(new BlockItem("red_shulker_box", new ShulkerBoxBlock(DyeColor.RED)), 1);
        box.set(DataComponents.CUSTOM_NAME, Component.literal("Tools"));
        box.set(DataComponents.CONTAINER, new ItemContainerContents(List.of(new ItemStack(new Item("diamond"), 3),
                new ItemStack(new BlockItem("shulker_box", new ShulkerBoxBlock(null)), 1))));
        AbstractContainerMenu menu = new AbstractContainerMenu(1);
        menu.slots.add(new Slot(new ItemStack(new Item("stone"), 64), 8, 200));
        menu.slots.add(new Slot(box, 26, 200));
        minecraft.setScreen(new AbstractContainerScreen<>(menu, Component.literal("Chest")));
    }

    // True where a listener cancelled the click; else the screen gets it.
    public static boolean click(double x, double y, int button) {
        Screen screen = minecraft.screen;
        screen.mouseMoved(x, y);
        if (gameBus.post(new ScreenEvent.MouseButtonPressed.Pre(screen, x, y, button)).isCanceled()) return true;
        screen.mouseClicked(x, y, button);
        return false;
    }

    public static void main(String[] args) {
        load();
        openChest();
        InputConstants.HELD.add(GLFW.GLFW_KEY_LEFT_SHIFT);
        click(30, 205, GLFW.GLFW_MOUSE_BUTTON_RIGHT);
        ObratiaScreen window = (ObratiaScreen) minecraft.screen;
        System.out.printf("%s, colour %06X%n", window.getTitle().getString(), window.getTitle().getStyle().color());
        for (int i = 0; i < 27; i++) {
            if (!window.getItemAt(i).isEmpty()) System.out.println(i + ": " + window.getItemAt(i));
        }
    }
}
