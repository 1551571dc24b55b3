// Stand-in.
package net.minecraft.sounds;

public enum SoundEvents { f_11913_, f_11871_ }
