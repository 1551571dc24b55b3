/*
 * Registers the missile entity type through a deferred register in the blackhawkdown namespace;
 * register must be called with an event bus before MISSILE.get() resolves, and the missile
 * constructor that takes a shooter depends on it.
 */
package de.dorvitor.blackhawkdown.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "blackhawkdown");

    public static final RegistryObject<EntityType<MissileEntity>> MISSILE =
            ENTITIES.register("missile", () -> EntityType.Builder.<MissileEntity>m_20704_(MissileEntity::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20702_(10)
                    .m_20717_(1)
                    .m_20712_("missile"));

    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }
}
