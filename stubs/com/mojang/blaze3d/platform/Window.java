// Stand-in.
package com.mojang.blaze3d.platform;

public record Window(long getWindow) {
}
