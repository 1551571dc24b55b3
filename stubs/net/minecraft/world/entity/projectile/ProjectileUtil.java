// Stand-in.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public class ProjectileUtil {
  /**
   * Only entities are checked, never blocks, unlike Minecraft.
   */
  public static HitResult m_278158_(Entity entity, Predicate<Entity> filter) {
    Vec3 from = entity.m_20182_(), motion = entity.m_20184_();
    for (double step = 0; step <= 1; step += 0.01) {
      Vec3 point = from.m_82549_(motion.m_82490_(step));
      for (Entity other : entity.m_9236_().m_45933_(entity, new AABB(point, point).m_82400_(0.3))) {
        if (filter.test(other)) {
          return new EntityHitResult(other, point);
        }
      }
    }
    return new BlockHitResult(from.m_82549_(motion));
  }
}
