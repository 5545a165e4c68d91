// Stand-in.
package net.minecraft.network.chat;

public record Style(Integer color) {
    public Style withColor(int rgb) { return new Style(rgb); }
}
