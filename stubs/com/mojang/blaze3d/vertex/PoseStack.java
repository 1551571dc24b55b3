// Stand-in.
package com.mojang.blaze3d.vertex;

import java.util.*;

import org.joml.*;

public class PoseStack {
  /**
   * Keeps position matrices only; Minecraft's also keeps normal matrices.
   */
  private final Deque<Matrix4f> poses = new ArrayDeque<>(List.of(new Matrix4f()));
  public void m_85836_() { poses.push(new Matrix4f(poses.peek())); }
  public void m_85849_() { poses.pop(); }
  public void m_252781_(Quaternionf rotation) { poses.peek().rotate(rotation); }
  public Matrix4f pose() { return poses.peek(); }
}
