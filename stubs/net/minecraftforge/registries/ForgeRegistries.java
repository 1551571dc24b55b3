// Stand-in.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
  public static final Map<ResourceLocation, EntityType<?>> ENTITY_TYPES = new HashMap<>();
  public static final Map<ResourceLocation, Item> ITEMS = new HashMap<>();
}
