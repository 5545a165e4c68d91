// Stand-in.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class InputConstants {
    public static final Set<Integer> HELD = new HashSet<>();
    public static final Key UNKNOWN = new Key(Type.KEYSYM, -1);
    /**
     * Reads HELD and ignores the window, where the game asks GLFW for the key state.
     */
    public static boolean isKeyDown(long window, int key) { return HELD.contains(key); }
    public enum Type { KEYSYM, SCANCODE, MOUSE }
    public record Key(Type getType, int getValue) {}
}
