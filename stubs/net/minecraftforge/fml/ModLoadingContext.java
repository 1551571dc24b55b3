// Stand-in.
package net.minecraftforge.fml;

import java.util.*;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
  /**
   * get() gives null before ModLoader.load, while Forge's never does.
   */
  static ModLoadingContext current;
  public final IEventBus modBus = new IEventBus();
  final List<ModConfig> configs = new ArrayList<>();
  public static ModLoadingContext get() { return current; }
  public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec)); }
}
