// Stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
  /**
   * Both entities are dropped; Minecraft's source keeps them.
   */
  public DamageSource m_269036_(Entity direct, Entity causing) { return new DamageSource(); }
}
