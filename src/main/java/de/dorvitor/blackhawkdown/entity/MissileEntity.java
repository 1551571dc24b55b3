/*
 * Implements a homing projectile that, each tick, ages itself, finds its target again by UUID when
 * needed, and blends its heading toward that target. It accelerates up to the configured top
 * speed, moves, tests for hits, and explodes on contact, when close to the target, or once its
 * lifetime runs out. Flight, damage and lifetime values are read from the static fields in
 * ManpadConfig. The target reference, the target UUID and the tick counter are shared between
 * ticks, and the UUID and the counter are saved in NBT.
 */
package de.dorvitor.blackhawkdown.entity;

import de.dorvitor.blackhawkdown.ManpadConfig;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class MissileEntity extends Projectile {
    /**
     * Synced integer that starts at 0 in m_8097_ and is set to the target's m_19879_ when the
     * missile is created with a target.
     */
    private static final EntityDataAccessor<Integer> TARGET_ID = SynchedEntityData.m_135353_(MissileEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Live reference used for steering and proximity checks; it is not saved, so after a load it
     * starts null and is looked up again from targetUUID.
     */
    private LivingEntity target;
    /**
     * Stays set when the target reference is dropped, so the lookup in m_8119_ repeats each tick
     * while the reference is null.
     */
    private UUID targetUUID;
    /**
     * Drives both the lifetime limit and the five-tick steering delay, and is saved as TicksInAir.
     */
    private int ticksInAir = 0;

    public MissileEntity(EntityType<? extends MissileEntity> type, Level level) {
        super(type, level);
    }

    /**
     * The shooter becomes the owner through m_5602_; a null target gives an unguided missile that
     * only accelerates along its current heading.
     */
    public MissileEntity(Level level, LivingEntity shooter, @Nullable LivingEntity target) {
        super(ModEntities.MISSILE.get(), level);
        this.m_5602_(shooter);
        this.target = target;
        if (target != null) {
            this.targetUUID = target.m_20148_();
            this.f_19804_.m_135381_(TARGET_ID, target.m_19879_());
        }
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(TARGET_ID, 0);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // The counter is raised before the lifetime check, so with maxLifetime 200 the explosion
        // happens on the tick where it reaches 201.
        ticksInAir++;
        // Lebensdauer begrenzen
        if (ticksInAir > ManpadConfig.maxLifetime) {
            this.explode();
            return;
        }

        // Aktualisiere Ziel
        if (target == null && targetUUID != null) {
            // Scans entities within 100 blocks of the missile's box and takes the first living one
            // whose m_20148_ equals the stored UUID; if none matches, target stays null for this
            // tick.
            LivingEntity potentialTarget = null;
            for (Entity entity : this.m_9236_().m_45933_(this, this.m_20191_().m_82400_(100.0))) {
                if (entity.m_20148_().equals(targetUUID) && entity instanceof LivingEntity living) {
                    potentialTarget = living;
                    break;
                }
            }
            target = potentialTarget;
        }

        // Prüfe ob Ziel noch gültig ist
        if (target != null && (!target.m_6084_() || target.m_213877_())) {
            target = null;
        }

        Vec3 motion = this.m_20184_();

        // Verfolgung
        if (target != null && ticksInAir > 5) { // Kurze Verzögerung nach Start
            // Aims at half the target's height above its position.
            Vec3 targetPos = target.m_20182_().m_82520_(0, target.m_20206_() / 2, 0);
            Vec3 currentPos = this.m_20182_();
            Vec3 directionToTarget = targetPos.m_82546_(currentPos).m_82541_();

            // Sanfte Kurvenbewegung
            double turnRate = ManpadConfig.missileManeuverability;
            // Blends heading and target direction by turnRate and renormalizes: with 0.1, heading
            // (1,0,0) and target direction (0,0,1) give (0.9,0,0.1), a turn of about 6.3 degrees
            // this tick.
            Vec3 newDirection = motion.m_82541_().m_82490_(1.0 - turnRate)
                    .m_82549_(directionToTarget.m_82490_(turnRate))
                    .m_82541_();

            // Beschleunigung
            double currentSpeed = motion.m_82553_();
            double targetSpeed = ManpadConfig.missileSpeed;
            // Speed grows by missileAcceleration and is capped at missileSpeed: 2.9 plus 0.15
            // gives min(3.05, 3.0) = 3.0.
            double newSpeed = Math.min(currentSpeed + ManpadConfig.missileAcceleration, targetSpeed);

            motion = newDirection.m_82490_(newSpeed);
            this.m_20256_(motion);
        } else {
            // Nur Beschleunigung ohne Kurve
            double currentSpeed = motion.m_82553_();
            // Only speed changes here; at or above missileSpeed the velocity is left as it is.
            if (currentSpeed < ManpadConfig.missileSpeed) {
                double newSpeed = Math.min(currentSpeed + ManpadConfig.missileAcceleration, ManpadConfig.missileSpeed);
                motion = motion.m_82541_().m_82490_(newSpeed);
                this.m_20256_(motion);
            }
        }

        // Bewegung
        this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);

        // Kollisionserkennung
        HitResult hitResult = ProjectileUtil.m_278158_(this, this::m_5603_);
        if (hitResult.m_6662_() != HitResult.Type.MISS) {
            this.m_6532_(hitResult);
        }

        // Bereits explodiert
        if (this.m_213877_()) {
            return;
        }

        // Rauch-Partikel
        if (this.m_9236_().f_46443_) {
            this.spawnTrailParticles();
        }

        // Nahdetonation
        if (target != null) {
            // Measured to the target's position without the half-height offset used for steering.
            double distanceToTarget = this.m_20182_().m_82554_(target.m_20182_());
            if (distanceToTarget < ManpadConfig.proximityDetonation) {
                this.explode();
            }
        }
    }

    private void spawnTrailParticles() {
        Vec3 motion = this.m_20184_();
        // The trail starts half a block behind the missile, against its motion.
        Vec3 backPos = this.m_20182_().m_82546_(motion.m_82541_().m_82490_(0.5));

        // Rauch
        for (int i = 0; i < 3; i++) {
            // Three smoke particles per tick, each shifted randomly by up to 0.1 block on each
            // axis.
            this.m_9236_().m_7106_(
                    ParticleTypes.f_123762_,
                    backPos.f_82479_ + (this.f_19796_.m_188500_() - 0.5) * 0.2,
                    backPos.f_82480_ + (this.f_19796_.m_188500_() - 0.5) * 0.2,
                    backPos.f_82481_ + (this.f_19796_.m_188500_() - 0.5) * 0.2,
                    0, 0, 0
            );
        }

        // Flamme
        this.m_9236_().m_7106_(
                ParticleTypes.f_123744_,
                backPos.f_82479_,
                backPos.f_82480_,
                backPos.f_82481_,
                0, 0, 0
        );
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        if (!this.m_9236_().f_46443_) {
            Entity hitEntity = result.m_82443_();
            // After this flat damage, explode runs, so the hit entity can also take area damage if
            // it is within the radius.
            float damage = ManpadConfig.directHitDamage;

            DamageSource damageSource = this.m_269291_().m_269036_(this, this.m_19749_());
            hitEntity.m_6469_(damageSource, damage);

            this.explode();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        if (!this.m_9236_().f_46443_) {
            this.explode();
        }
    }

    /**
     * Does nothing where f_46443_ is true; otherwise it creates the explosion, applies extra area
     * damage, plays a sound and removes the missile.
     */
    private void explode() {
        if (!this.m_9236_().f_46443_) {
            // Explosion
            this.m_9236_().m_254849_(
                    this,
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    ManpadConfig.explosionRadius,
                    Level.ExplosionInteraction.NONE
            );

            // Zusätzlicher Flächenschaden
            AABB damageBox = this.m_20191_().m_82400_(ManpadConfig.explosionRadius);
            for (Entity entity : this.m_9236_().m_45933_(this, damageBox)) {
                // The owner is left out of this extra damage.
                if (entity instanceof LivingEntity && entity != this.m_19749_()) {
                    double distance = this.m_20182_().m_82554_(entity.m_20182_());
                    if (distance < ManpadConfig.explosionRadius) {
                        // Damage falls off linearly: explosionDamage 20, radius 5 and distance 2
                        // give 20 × (1 - 0.4) = 12, and damage nears 0 toward the edge.
                        float damage = (float)(ManpadConfig.explosionDamage * (1.0 - distance / ManpadConfig.explosionRadius));
                        entity.m_6469_(this.m_269291_().m_269036_(this, this.m_19749_()), damage);
                    }
                }
            }

            this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11913_,
                    SoundSource.HOSTILE, 2.0F, 1.0F);

            // The m_213877_ check in m_8119_ relies on this removal to stop processing after a
            // hit.
            this.m_146870_();
        }
    }

    @Override
    protected boolean m_5603_(Entity entity) {
        // Entities failing m_271807_ are never hit; the owner and any entity for which
        // owner.m_20365_ returns true are skipped too.
        if (!entity.m_271807_()) return false;
        Entity owner = this.m_19749_();
        return entity != owner && (owner == null || !owner.m_20365_(entity));
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Loading targetUUID without a target reference makes the next tick search for the target
        // by UUID.
        this.ticksInAir = tag.m_128451_("TicksInAir");
        if (tag.m_128403_("TargetUUID")) {
            this.targetUUID = tag.m_128342_("TargetUUID");
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("TicksInAir", this.ticksInAir);
        if (this.targetUUID != null) {
            tag.m_128362_("TargetUUID", this.targetUUID);
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses Forge's spawning packet helper to send the spawn to clients.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
