// Stand-in.
package net.minecraft.network.syncher;

public class SynchedEntityData {
  public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, Class<T> serializer) { return new EntityDataAccessor<>(); }
  /**
   * These two store nothing, unlike Minecraft's.
   */
  public <T> void m_135372_(EntityDataAccessor<T> key, T value) { }
  public <T> void m_135381_(EntityDataAccessor<T> key, T value) { }
}
