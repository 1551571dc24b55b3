// Stand-in.
package net.minecraft.nbt;

import java.util.*;

/**
 * Prints key=value, not Minecraft's key:value form.
 */
public class CompoundTag extends HashMap<String, Object> {
  public int m_128451_(String key) { return get(key) instanceof Integer value ? value : 0; }
  public void m_128405_(String key, int value) { put(key, value); }
  public boolean m_128403_(String key) { return get(key) instanceof UUID; }
  public UUID m_128342_(String key) { return (UUID) get(key); }
  public void m_128362_(String key, UUID value) { put(key, value); }
}
