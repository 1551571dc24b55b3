// Stand-in.
package net.minecraft.client.model.geom;

import java.util.*;

import com.mojang.blaze3d.vertex.*;

import org.joml.*;

public record ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
  public ModelPart m_171324_(String name) { return children.get(name); }

  public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
    for (float[] box : cubes) {
      for (int corner = 0; corner < 8; corner++) {
        // Only each box's eight corners go out; Minecraft emits textured faces.
        Vector4f vertex = new Vector4f(box[0] + (corner & 1) * box[3], box[1] + (corner >> 1 & 1) * box[4], box[2] + (corner >> 2) * box[5], 16).div(16).mul(poseStack.pose());
        consumer.m_5483_(vertex.x, vertex.y, vertex.z);
      }
    }
    children.values().forEach(child -> child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha));
  }
}
