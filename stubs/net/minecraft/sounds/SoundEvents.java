// Stand-in.
package net.minecraft.sounds;

public class SoundEvents {
  public static final String f_11913_ = "entity.generic.explode", f_11871_ = "entity.experience_orb.pickup";
}
