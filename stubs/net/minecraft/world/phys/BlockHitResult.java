// Stand-in.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
  private final boolean hit;
  public BlockHitResult(Vec3 location, boolean hit) { super(location); this.hit = hit; }
  public Type m_6662_() { return hit ? Type.BLOCK : Type.MISS; }
}
