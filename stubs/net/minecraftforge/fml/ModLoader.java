// Stand-in.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.*;
import java.util.*;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.*;

public class ModLoader {
  private final RegisterLayerDefinitions layers = new RegisterLayerDefinitions(new HashMap<>());
  private final RegisterRenderers renderers = new RegisterRenderers(new HashMap<>());

  public static ModLoader load(Dist dist, Path configDir) throws Exception {
    URL modsToml = ModLoader.class.getResource("/META-INF/mods.toml");
    // Only the first mods entry is read, while Forge loads every mod listed.
    String modId = new TomlParser().parse(modsToml).<List<Config>>get("mods").get(0).get("modId");
    ModLoadingContext context = ModLoadingContext.current = new ModLoadingContext();
    Path root = Path.of(modsToml.toURI()).getParent().getParent();
    for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
      String name = root.relativize(file).toString().replace('/', '.');
      Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader());
      Mod mod = type.getAnnotation(Mod.class);
      Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
      if (mod != null && mod.value().equals(modId)) {
        type.getConstructor().newInstance();
      }
      if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(dist)) {
        // Every matching subscriber goes on the mod bus whatever its bus setting, unlike Forge,
        // which puts FORGE-bus subscribers on the game event bus.
        context.modBus.register(type);
      }
    }
    context.modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
    context.modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
    for (ModConfig config : context.configs) {
      Files.createDirectories(configDir);
      config.spec().load(configDir.resolve(modId + "-" + config.type().name().toLowerCase() + ".toml"));
      context.modBus.post(new ModConfigEvent.Loading());
    }
    ModLoader loader = new ModLoader();
    if (dist == Dist.CLIENT) {
      context.modBus.post(loader.layers);
      context.modBus.post(loader.renderers);
    }
    return loader;
  }

  public <T extends Entity> EntityRenderer<T> createRenderer(EntityType<T> type) {
    return ((EntityRendererProvider<T>) renderers.renderers().get(type)).m_174009_(new EntityRendererProvider.Context(layers.layers()));
  }
}
