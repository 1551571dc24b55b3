/*
 * Mod entry point: the constructor hooks the entity and item registers onto the mod event bus and
 * registers ManpadConfig.SPEC as the common config, which Forge writes as
 * blackhawkdown-common.toml in the config folder.
 */
package de.dorvitor.blackhawkdown;

import de.dorvitor.blackhawkdown.entity.ModEntities;
import de.dorvitor.blackhawkdown.item.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("blackhawkdown")
public class BlackHawkDown {
    public BlackHawkDown() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntities.register(modEventBus);
        ModItems.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ManpadConfig.SPEC);
    }
}
