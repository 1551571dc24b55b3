/*
 * Client-only handlers on the mod bus that make the missile drawable: one ties the MISSILE entity
 * type to MissileRenderer, the other registers the missile model's layer definition under
 * MissileModel.LAYER_LOCATION. The methods are static because the annotation registers the class
 * itself, not an instance, on the bus.
 */
package de.dorvitor.blackhawkdown.client;

import de.dorvitor.blackhawkdown.client.model.MissileModel;
import de.dorvitor.blackhawkdown.client.renderer.MissileRenderer;
import de.dorvitor.blackhawkdown.entity.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "blackhawkdown", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.MISSILE.get(), MissileRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(MissileModel.LAYER_LOCATION, MissileModel::createBodyLayer);
    }
}
