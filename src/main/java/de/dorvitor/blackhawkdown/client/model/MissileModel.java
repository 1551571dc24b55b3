/*
 * Describes how a missile looks: one part named "body" made of two boxes laid along the z axis, a
 * 3 by 3 by 13 fuselage and a narrower 2 by 2 by 3 tail behind it, on a 32 by 32 texture.
 * createBodyLayer builds that definition, the constructor takes the baked root and keeps its
 * "body" child, and rendering draws that child with the light, overlay and colour it is given. No
 * animation is applied, so the missile's orientation comes only from the pose stack it is drawn
 * with.
 */
package de.dorvitor.blackhawkdown.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import de.dorvitor.blackhawkdown.entity.MissileEntity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

public class MissileModel extends EntityModel<MissileEntity> {
    /**
     * Key "blackhawkdown:missile" with layer "main"; ClientModEvents registers createBodyLayer
     * under this same key, so the two must stay equal.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("blackhawkdown", "missile"), "main");
    private final ModelPart body;

    public MissileModel(ModelPart root) {
        this.body = root.m_171324_("body");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // Box arguments are the corner, then the size, in model pixels, 16 to a block: the
        // fuselage runs along z from -8 to -8 + 13 = 5 and the tail from 5 to 8, so the missile is
        // one block long, centred on its origin.
        mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_()
                .m_171481_(-1.5F, -1.5F, -8.0F, 3.0F, 3.0F, 13.0F)
                .m_171481_(-1.0F, -1.0F, 5.0F, 2.0F, 2.0F, 3.0F), PartPose.f_171404_);
        return LayerDefinition.m_171565_(mesh, 32, 32);
    }

    /**
     * Left empty, so the part keeps the same pose every frame.
     */
    @Override
    public void m_6973_(MissileEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                        float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
                        float red, float green, float blue, float alpha) {
        this.body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
