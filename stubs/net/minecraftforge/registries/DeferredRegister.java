// Stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
  private final Map<ResourceLocation, T> registry;
  private final String modid;
  private final List<Runnable> entries = new ArrayList<>();
  private DeferredRegister(Map<ResourceLocation, T> registry, String modid) { this.registry = registry; this.modid = modid; }
  public static <B> DeferredRegister<B> create(Map<ResourceLocation, B> registry, String modid) { return new DeferredRegister<>(registry, modid); }
  public void register(IEventBus bus) { bus.register(this); }

  public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
    RegistryObject<I> object = new RegistryObject<>();
    // A repeated name just replaces the earlier entry, where Forge's throws.
    entries.add(() -> registry.put(new ResourceLocation(modid, name), object.value = supplier.get()));
    return object;
  }

  @SubscribeEvent
  private void addEntries(RegisterEvent event) {
    if (event.registry() == registry) {
      entries.forEach(Runnable::run);
    }
  }
}
