// Stand-in: a level without blocks.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.*;

public class Level {
  public final boolean f_46443_;
  public final List<Entity> entities = new ArrayList<>();
  public final List<String> particles = new ArrayList<>(), explosions = new ArrayList<>();
  public Level(boolean isClientSide) { f_46443_ = isClientSide; }
  public List<Entity> m_45933_(Entity except, AABB box) { return m_6443_(Entity.class, box, entity -> entity != except); }
  public Entity m_6815_(int id) { return entities.stream().filter(entity -> entity.m_19879_() == id).findFirst().orElse(null); }
  public boolean m_7967_(Entity entity) { return entities.add(entity); }
  /**
   * Plays no sound, unlike Minecraft.
   */
  public void m_5594_(Player player, BlockPos pos, SoundEvents sound, SoundSource source, float volume, float pitch) { }
  public void m_7106_(String particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }
  /**
   * Only records a string, and no explosion happens, unlike Minecraft.
   */
  public void m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) { explosions.add(interaction + " " + radius); }

  public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
    return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> !entity.m_213877_() && entity.m_20191_().m_82381_(box) && filter.test(entity)).toList();
  }

  public void tick() {
    List.copyOf(entities).stream().filter(entity -> !entity.m_213877_()).forEach(Entity::m_8119_);
    entities.removeIf(Entity::m_213877_);
  }

  /**
   * Always a miss at the end point, as no blocks exist.
   */
  public BlockHitResult m_45547_(ClipContext context) { return new BlockHitResult(context.m_45693_()); }
  public enum ExplosionInteraction { NONE }
}
