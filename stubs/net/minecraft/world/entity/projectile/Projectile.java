// Stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
  private Entity owner;
  protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
  public void m_5602_(Entity owner) { this.owner = owner; }
  public Entity m_19749_() { return owner; }
  protected boolean m_5603_(Entity entity) { return entity.m_271807_(); }
  protected void m_5790_(EntityHitResult result) { }
  protected void m_8060_(BlockHitResult result) { }

  /**
   * Block hits are not passed on here, unlike Minecraft.
   */
  protected void m_6532_(HitResult result) {
    if (result instanceof EntityHitResult entityHit) {
      m_5790_(entityHit);
    }
  }
}
