/*
 * Draws the missile entity with a model baked from MissileModel.LAYER_LOCATION and one fixed
 * texture, turning the model toward the entity's current motion. Each frame the pose is pushed,
 * rotated, used for the model draw and popped before the base renderer runs.
 */
package de.dorvitor.blackhawkdown.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import de.dorvitor.blackhawkdown.client.model.MissileModel;
import de.dorvitor.blackhawkdown.entity.MissileEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public class MissileRenderer extends EntityRenderer<MissileEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "blackhawkdown", "textures/entity/missile.png");
    private final MissileModel model;

    public MissileRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new MissileModel(context.m_174023_(MissileModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(MissileEntity entity, float entityYaw, float partialTicks,
                        PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();

        // Berechne Flugrichtung
        Vec3 motion = entity.m_20184_();
        // Below an m_82556_ of 0.001 no rotation is applied and the model is drawn in its default
        // orientation, so no angles are taken from a near-zero vector.
        if (motion.m_82556_() > 0.001) {
            // Berechne Pitch und Yaw aus der Bewegungsrichtung
            double horizontalDistance = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
            // Motion (0, 1, 0) gives pitch atan2(-1, 0) = -90 degrees, and motion (1, 0, 0) gives
            // yaw atan2(1, 0) = 90 degrees.
            float pitch = (float)Math.toDegrees(Math.atan2(-motion.f_82480_, horizontalDistance));
            float yaw = (float)Math.toDegrees(Math.atan2(motion.f_82479_, motion.f_82481_));

            // Rotiere das Model entsprechend der Flugrichtung
            poseStack.m_252781_(Axis.f_252436_.m_252977_(yaw));
            // Yaw is applied before pitch, so pitch turns about the already yawed axes; swapping
            // the calls changes the result for any nonzero yaw.
            poseStack.m_252781_(Axis.f_252529_.m_252977_(pitch));
        }

        // Rendere das Model
        this.model.m_7695_(poseStack, buffer.m_6299_(this.model.m_103119_(m_5478_(entity))),
                packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        // Popping before the super call gives the base renderer the stack as it arrived, without
        // the missile rotation.
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(MissileEntity entity) {
        return TEXTURE;
    }
}
