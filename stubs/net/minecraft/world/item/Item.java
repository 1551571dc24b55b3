// Stand-in.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
  private final int maxDamage;
  public Item(Properties properties) { maxDamage = properties.maxDamage; }
  public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand)); }
  public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { }
  public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) { }
  public int m_8105_(ItemStack stack) { return 0; }
  public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
  public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { }
  /**
   * Always false here; Minecraft's glints enchanted stacks.
   */
  public boolean m_5812_(ItemStack stack) { return false; }
  public int m_41462_() { return maxDamage; }

  public static class Properties {
    private int maxDamage;
    public Properties m_41503_(int maxDamage) { this.maxDamage = maxDamage; return this; }
  }
}
