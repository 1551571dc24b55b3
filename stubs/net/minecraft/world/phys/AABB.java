// Stand-in.
package net.minecraft.world.phys;

public class AABB {
  private final double[] min = new double[3], max = new double[3];

  public AABB(Vec3 from, Vec3 to) {
    double[] a = {from.f_82479_, from.f_82480_, from.f_82481_}, b = {to.f_82479_, to.f_82480_, to.f_82481_};
    for (int i = 0; i < 3; i++) {
      min[i] = Math.min(a[i], b[i]);
      max[i] = Math.max(a[i], b[i]);
    }
  }

  public AABB m_82400_(double amount) { return new AABB(new Vec3(min[0], min[1], min[2]).m_82520_(-amount, -amount, -amount), new Vec3(max[0], max[1], max[2]).m_82520_(amount, amount, amount)); }

  public boolean m_82381_(AABB other) {
    for (int i = 0; i < 3; i++) {
      if (min[i] >= other.max[i] || max[i] <= other.min[i]) {
        return false;
      }
    }
    return true;
  }
}
