// Stand-in: the look is set directly.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity {
  private static int nextId = 1;
  private final int id = nextId++;
  private final UUID uuid = UUID.randomUUID();
  private final EntityType<?> type;
  private final Level level;
  protected final SynchedEntityData f_19804_ = new SynchedEntityData();
  protected final RandomSource f_19796_ = RandomSource.m_216327_();
  private Vec3 position = Vec3.f_82478_, motion = Vec3.f_82478_;
  public Vec3 look = new Vec3(0, 0, 1);
  private boolean removed;

  public Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
    this.m_8097_();
  }

  protected void m_8097_() { }
  protected void m_7378_(CompoundTag tag) { }
  protected void m_7380_(CompoundTag tag) { }
  /**
   * Empty here; Minecraft's tick runs the base entity update.
   */
  public void m_8119_() { }
  public Packet<ClientGamePacketListener> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }
  /**
   * Writes only the subclass data; Minecraft's save also writes position, motion and UUID.
   */
  public CompoundTag m_20240_(CompoundTag tag) { m_7380_(tag); return tag; }
  /**
   * Likewise reads only the subclass data.
   */
  public void m_20258_(CompoundTag tag) { m_7378_(tag); }
  public Level m_9236_() { return level; }
  public Vec3 m_20182_() { return position; }
  public double m_20185_() { return position.f_82479_; }
  public double m_20186_() { return position.f_82480_; }
  public double m_20189_() { return position.f_82481_; }
  public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
  public Vec3 m_20184_() { return motion; }
  public void m_20256_(Vec3 motion) { this.motion = motion; }
  public float m_20206_() { return type.builder.height; }

  public AABB m_20191_() {
    double half = type.builder.width / 2.0;
    return new AABB(position.m_82520_(-half, 0, -half), position.m_82520_(half, m_20206_(), half));
  }

  protected float eyeHeight() { return m_20206_() * 0.85F; }
  public Vec3 m_146892_() { return position.m_82520_(0, eyeHeight(), 0); }
  public Vec3 m_20154_() { return look; }
  public BlockPos m_20183_() { return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_()); }
  public UUID m_20148_() { return uuid; }
  public int m_19879_() { return id; }
  public Component m_7755_() { return Component.m_237113_(type.name); }
  public EntityType<?> m_6095_() { return type; }
  public boolean m_6084_() { return !removed; }
  public boolean m_213877_() { return removed; }
  public void m_146870_() { removed = true; }
  public boolean m_5833_() { return false; }
  public boolean m_6469_(DamageSource source, float amount) { return false; }
  public DamageSources m_269291_() { return new DamageSources(); }
  public boolean m_271807_() { return m_6084_() && m_6087_(); }
  public boolean m_6087_() { return false; }
  public boolean m_20365_(Entity other) { return false; }
}
