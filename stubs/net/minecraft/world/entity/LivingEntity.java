// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
  private float health = 20.0F;
  private ItemStack mainHand = ItemStack.f_41583_, useItem = ItemStack.f_41583_;
  private int useItemRemaining;
  public LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
  public float m_21223_() { return health; }
  public boolean m_6084_() { return super.m_6084_() && health > 0; }
  public boolean m_6087_() { return true; }
  /**
   * No armour, immunity ticks or death handling here, unlike Minecraft.
   */
  public boolean m_6469_(DamageSource source, float amount) { health = Math.max(0, health - amount); return true; }
  public ItemStack m_21120_(InteractionHand hand) { return mainHand; }
  public void m_21008_(InteractionHand hand, ItemStack stack) { mainHand = stack; }
  public boolean m_6117_() { return useItem != ItemStack.f_41583_; }
  public ItemStack m_21211_() { return useItem; }
  public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
  public void m_21190_(InteractionHand hand) { }

  /**
   * Moves by the full motion with no gravity or drag, unlike Minecraft.
   */
  public void m_8119_() {
    m_6034_(m_20185_() + m_20184_().f_82479_, m_20186_() + m_20184_().f_82480_, m_20189_() + m_20184_().f_82481_);
    useItemRemaining--;
  }

  public void m_6672_(InteractionHand hand) {
    if (!m_6117_()) {
      useItem = mainHand;
      useItemRemaining = useItem.m_41720_().m_8105_(useItem);
    }
  }

  public void m_5810_() {
    if (m_6117_()) {
      useItem.m_41674_(m_9236_(), this, useItemRemaining);
    }
    m_21253_();
  }

  public void m_21253_() { useItem = ItemStack.f_41583_; }
}
