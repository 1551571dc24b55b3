/*
 * Registers the mod's items through a deferred register in the "blackhawkdown" namespace; its one
 * entry, "manpad", is a ManpadItem with maximum damage 10, and register must be handed the mod
 * event bus, as BlackHawkDown does, for the entry to be created.
 */
package de.dorvitor.blackhawkdown.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "blackhawkdown");

    public static final RegistryObject<Item> MANPAD =
            ITEMS.register("manpad", () -> new ManpadItem(new Item.Properties().m_41503_(10)));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
