// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
  private static final EntityType<Player> PLAYER = EntityType.Builder.<Player>m_20704_((type, level) -> new Player(level), MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
  public final List<Component> messages = new ArrayList<>();
  public Player(Level level) { super(PLAYER, level); }
  protected float eyeHeight() { return 1.62F; }
  public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
  public boolean m_7500_() { return false; }
  /**
   * Ticks just the main-hand item; Minecraft ticks every inventory slot.
   */
  public void m_8119_() { super.m_8119_(); m_21120_(InteractionHand.MAIN_HAND).m_41666_(m_9236_(), this, 0, true); }
}
