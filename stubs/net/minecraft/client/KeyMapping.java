// Stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public record KeyMapping(String name, InputConstants.Type type, int code, String category) {
    /**
     * Gives the built-in key, where the game's gives the key as the player rebound it.
     */
    public InputConstants.Key getKey() { return new InputConstants.Key(type, code); }
}
