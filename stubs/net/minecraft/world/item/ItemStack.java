// Stand-in.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ItemStack {
  public static final ItemStack f_41583_ = new ItemStack(new Item(new Item.Properties()));
  private final Item item;
  private final CompoundTag tag = new CompoundTag();
  private int damage;
  public ItemStack(Item item) { this.item = item; }
  public CompoundTag m_41784_() { return tag; }
  public Item m_41720_() { return item; }
  public int m_41773_() { return damage; }
  public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) { return item.m_7203_(level, player, hand); }
  public void m_41666_(Level level, Entity entity, int slot, boolean selected) { item.m_6883_(this, level, entity, slot, selected); }
  public void m_41674_(Level level, LivingEntity entity, int timeLeft) { item.m_5551_(this, level, entity, timeLeft); }
  public boolean m_41790_() { return item.m_5812_(this); }

  /**
   * Adds the raw amount with no Unbreaking roll, and, unlike Minecraft, neither shrinks the stack
   * nor resets damage once broken.
   */
  public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
    if (item.m_41462_() > 0 && (damage += amount) >= item.m_41462_()) {
      onBroken.accept(entity);
    }
  }
}
