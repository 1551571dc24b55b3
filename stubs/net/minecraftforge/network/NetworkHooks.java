// Stand-in.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class NetworkHooks {
  public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
    Vec3 position = entity.m_20182_(), motion = entity.m_20184_();
    return listener -> {
      // Sends only position and motion, while Forge's also sends id and rotation.
      Entity spawned = entity.m_6095_().m_20615_(listener.getLevel());
      spawned.m_6034_(position.f_82479_, position.f_82480_, position.f_82481_);
      spawned.m_20256_(motion);
      listener.getLevel().m_7967_(spawned);
    };
  }
}
