// Stand-in.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
  final Builder<T> builder;
  final String name;
  private EntityType(Builder<T> builder, String name) { this.builder = builder; this.name = name; }
  public T m_20615_(Level level) { return builder.factory.apply(this, level); }

  public static class Builder<T extends Entity> {
    private final BiFunction<EntityType<T>, Level, T> factory;
    float width, height;
    private Builder(BiFunction<EntityType<T>, Level, T> factory) { this.factory = factory; }
    /**
     * The category is ignored here.
     */
    public static <T extends Entity> Builder<T> m_20704_(BiFunction<EntityType<T>, Level, T> factory, MobCategory category) { return new Builder<>(factory); }
    public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
    /**
     * Tracking range and update interval are ignored here, unlike Minecraft.
     */
    public Builder<T> m_20702_(int range) { return this; }
    public Builder<T> m_20717_(int interval) { return this; }
    public EntityType<T> m_20712_(String name) { return new EntityType<>(this, name); }
  }
}
