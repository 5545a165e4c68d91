/*
 * Holds a config spec built empty, defining no values.
 */
package obratia;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class Config {
    public static final ModConfigSpec SPEC = new ModConfigSpec.Builder().build();

    private Config() {
    }
}
