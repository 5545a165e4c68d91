/*
 * Mod entry point; when the loader constructs it, it registers the common config spec with the
 * mod's container.
 */
package obratia;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod(Obratia.MODID)
public final class Obratia {
    public static final String MODID = "obratia";

    public Obratia(IEventBus modBus, ModContainer container) {
        container.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
