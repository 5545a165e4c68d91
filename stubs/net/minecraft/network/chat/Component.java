// Stand-in.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

public record Component(String getString, Style getStyle) {
    public static Component literal(String text) { return new Component(text, new Style(null)); }
    /**
     * Returns itself, where the game returns a new mutable copy.
     */
    public Component copy() { return this; }
    public Component withStyle(UnaryOperator<Style> change) { return new Component(getString, change.apply(getStyle)); }
}
