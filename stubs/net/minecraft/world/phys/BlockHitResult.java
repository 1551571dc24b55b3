// Stand-in.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
  public BlockHitResult(Vec3 location) { super(location); }
  /**
   * Always MISS, unlike Minecraft's, which can give BLOCK.
   */
  public Type m_6662_() { return Type.MISS; }
}
