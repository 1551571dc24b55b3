/*
 * Keeps a missile-launcher lock-on state per item stack as three integers stored under TARGET_TAG,
 * LOCK_TIME_TAG and COOLDOWN_TAG. m_6883_ runs with each call: it counts the cooldown down and,
 * while the holder keeps this stack in use, picks a target with findTarget and hasLineOfSight and
 * raises the lock time. m_7203_ fires through fireMissile once the lock time reaches
 * ManpadConfig.lockOnTicks and the stored target is still a live LivingEntity; it then clears the
 * lock and sets the cooldown. m_5551_ drops an unfinished lock on release, and the tooltip and
 * m_5812_ only read these values.
 */
package de.dorvitor.blackhawkdown.item;

import de.dorvitor.blackhawkdown.ManpadConfig;
import de.dorvitor.blackhawkdown.entity.MissileEntity;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ManpadItem extends Item {

    /**
     * A target id of 0 means no target, because m_7203_ skips firing whenever it reads 0 here.
     */
    private static final String TARGET_TAG = "TargetEntityId";
    private static final String LOCK_TIME_TAG = "LockTime";
    private static final String COOLDOWN_TAG = "Cooldown";

    public ManpadItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        
        if (!level.f_46443_) {
            // Check cooldown
            int cooldown = stack.m_41784_().m_128451_(COOLDOWN_TAG);
            if (cooldown > 0) {
                // The integer division rounds down, so 35 remaining shows "1s" and 19 shows "0s".
                player.m_5661_(Component.m_237113_("Cooldown: " + (cooldown / 20) + "s").m_130940_(ChatFormatting.RED), true);
                return InteractionResultHolder.m_19100_(stack);
            }
            
            // Try to fire missile
            int targetId = stack.m_41784_().m_128451_(TARGET_TAG);
            if (targetId != 0 && stack.m_41784_().m_128451_(LOCK_TIME_TAG) >= ManpadConfig.lockOnTicks) {
                // The id may no longer resolve, for example after the entity is gone; a null
                // result takes the else branch like a dead target.
                Entity target = level.m_6815_(targetId);
                if (target instanceof LivingEntity && target.m_6084_()) {
                    fireMissile(level, player, (LivingEntity) target, stack);
                    stack.m_41784_().m_128405_(TARGET_TAG, 0);
                    stack.m_41784_().m_128405_(LOCK_TIME_TAG, 0);
                    stack.m_41784_().m_128405_(COOLDOWN_TAG, ManpadConfig.cooldownTicks);
                    return InteractionResultHolder.m_19090_(stack);
                } else {
                    // Target lost
                    stack.m_41784_().m_128405_(TARGET_TAG, 0);
                    stack.m_41784_().m_128405_(LOCK_TIME_TAG, 0);
                    player.m_5661_(Component.m_237113_("Target lost!").m_130940_(ChatFormatting.RED), true);
                }
            }
        }
        
        // This is reached when no finished lock exists or the target was lost, and it starts the
        // hold during which m_6883_ builds the lock.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        if (!level.f_46443_ && entity instanceof Player player) {
            // Decrease cooldown
            int cooldown = stack.m_41784_().m_128451_(COOLDOWN_TAG);
            if (cooldown > 0) {
                stack.m_41784_().m_128405_(COOLDOWN_TAG, cooldown - 1);
            }
            
            // The lock only advances while the stack is selected, m_6117_ is true and m_21211_
            // returns this exact stack instance; this is a reference comparison.
            if (!selected || !player.m_6117_() || player.m_21211_() != stack) {
                return;
            }
            
            // Find target in view
            LivingEntity target = findTarget(level, player);
            
            int lockTime = stack.m_41784_().m_128451_(LOCK_TIME_TAG);
            
            if (target != null) {
                // Update lock
                if (stack.m_41784_().m_128451_(TARGET_TAG) != target.m_19879_()) {
                    // Switching targets restarts the count; 30 ticks on one entity followed by a
                    // new entity gives the new one a lock time of 1.
                    lockTime = 0;
                }
                stack.m_41784_().m_128405_(TARGET_TAG, target.m_19879_());
                lockTime++;
                stack.m_41784_().m_128405_(LOCK_TIME_TAG, lockTime);
                
                if (lockTime >= ManpadConfig.lockOnTicks) {
                    // Fully locked
                    if (lockTime % 10 == 0) {
                        player.m_5661_(Component.m_237113_("LOCKED ON: " + target.m_7755_().getString()).m_130940_(ChatFormatting.GREEN), true);
                        // Play lock-on sound
                        level.m_5594_(null, player.m_20183_(), SoundEvents.f_11871_, SoundSource.PLAYERS, 0.5f, 2.0f);
                    }
                } else {
                    // The float division keeps small ratios from becoming 0; a lock time of 15 out
                    // of 40 gives 37.5, cut to 37 percent.
                    int percent = (int) ((lockTime / (float) ManpadConfig.lockOnTicks) * 100);
                    player.m_5661_(Component.m_237113_("Locking... " + percent + "%").m_130940_(ChatFormatting.YELLOW), true);
                    
                    // Warning sound while locking
                    if (lockTime % 5 == 0) {
                        level.m_5594_(null, player.m_20183_(), SoundEvents.f_11871_, SoundSource.PLAYERS, 0.3f, 1.0f);
                    }
                }
            } else {
                // Lost target
                stack.m_41784_().m_128405_(TARGET_TAG, 0);
                stack.m_41784_().m_128405_(LOCK_TIME_TAG, 0);
            }
        }
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!level.f_46443_) {
            int lockTime = stack.m_41784_().m_128451_(LOCK_TIME_TAG);
            // A completed lock survives the release, so the next click goes to the firing branch
            // of m_7203_.
            if (lockTime < ManpadConfig.lockOnTicks) {
                // Released too early, reset lock
                stack.m_41784_().m_128405_(TARGET_TAG, 0);
                stack.m_41784_().m_128405_(LOCK_TIME_TAG, 0);
            }
        }
    }

    @Nullable
    private LivingEntity findTarget(Level level, Player player) {
        Vec3 eyePos = player.m_146892_();
        Vec3 lookVec = player.m_20154_();
        double range = ManpadConfig.lockRange;
        
        Vec3 endPos = eyePos.m_82549_(lookVec.m_82490_(range));
        // The box spans the eye to the end of the range and grows by half the range on every side;
        // a range of 100 adds 50 in each direction.
        AABB searchBox = new AABB(eyePos, endPos).m_82400_(ManpadConfig.lockRange * 0.5);
        
        List<LivingEntity> entities = level.m_6443_(LivingEntity.class, searchBox, e -> 
            e != player && e.m_6084_() && !e.m_5833_()
        );
        
        LivingEntity closestTarget = null;
        // This starts as the cosine of lockAngle and rises with each accepted entity, so the
        // result is the entity closest to the look direction, not the nearest one; lockAngle 10
        // gives about 0.985.
        double closestDot = Math.cos(Math.toRadians(ManpadConfig.lockAngle));
        
        for (LivingEntity entity : entities) {
            // The direction points at the entity's position lifted by half of its m_20206_ value,
            // then normalised so the dot product is a cosine.
            Vec3 toEntity = entity.m_20182_().m_82520_(0, entity.m_20206_() / 2, 0).m_82546_(eyePos).m_82541_();
            double dot = lookVec.m_82526_(toEntity);
            
            if (dot > closestDot) {
                // Check if in range
                double dist = eyePos.m_82554_(entity.m_20182_());
                if (dist <= range) {
                    // Check line of sight
                    if (hasLineOfSight(level, player, entity)) {
                        closestTarget = entity;
                        closestDot = dot;
                    }
                }
            }
        }
        
        return closestTarget;
    }

    private boolean hasLineOfSight(Level level, Player player, LivingEntity target) {
        Vec3 eyePos = player.m_146892_();
        Vec3 targetPos = target.m_146892_();
        
        ClipContext context = new ClipContext(
            eyePos, targetPos, 
            ClipContext.Block.COLLIDER, 
            ClipContext.Fluid.NONE, 
            player
        );
        
        BlockHitResult result = level.m_45547_(context);
        
        if (result.m_6662_() == HitResult.Type.BLOCK) {
            double distToBlock = eyePos.m_82554_(result.m_82450_());
            double distToTarget = eyePos.m_82554_(targetPos);
            // A block hit within 0.5 of the target's distance still counts as a clear line; with
            // the target at 20, a hit at 19.6 passes and one at 19.4 does not.
            return distToBlock >= distToTarget - 0.5;
        }
        
        return true;
    }

    private void fireMissile(Level level, Player player, LivingEntity target, ItemStack stack) {
        Vec3 eyePos = player.m_146892_();
        Vec3 lookVec = player.m_20154_();
        Vec3 spawnPos = eyePos.m_82549_(lookVec.m_82490_(1.5));
        
        MissileEntity missile = new MissileEntity(level, player, target);
        missile.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_ - 0.2, spawnPos.f_82481_);
        
        // The starting velocity is the unit look vector scaled by 0.5.
        Vec3 velocity = lookVec.m_82490_(0.5);
        missile.m_20256_(velocity);
        
        level.m_7967_(missile);
        
        // Launch sound
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.0f, 1.5f);
        
        player.m_5661_(Component.m_237113_("MISSILE FIRED!").m_130940_(ChatFormatting.GOLD), true);
        
        // When m_7500_ is false, the stack takes one point of damage through m_41622_, with a
        // callback that passes m_7655_ to the player.
        if (!player.m_7500_()) {
            stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
        }
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000; // Very long duration so the item can be held while locking
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Man-Portable Air-Defense System").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_("Right-click and hold to lock on target").m_130940_(ChatFormatting.YELLOW));
        tooltip.add(Component.m_237113_("Release and click again to fire").m_130940_(ChatFormatting.YELLOW));
        tooltip.add(Component.m_237113_("Range: " + ManpadConfig.lockRange + " blocks").m_130940_(ChatFormatting.AQUA));
        tooltip.add(Component.m_237113_("Lock Time: " + (ManpadConfig.lockOnTicks / 20.0) + "s").m_130940_(ChatFormatting.AQUA));
        int cooldown = stack.m_41784_().m_128451_(COOLDOWN_TAG);
        if (cooldown > 0) {
            tooltip.add(Component.m_237113_("Cooldown: " + (cooldown / 20.0) + "s").m_130940_(ChatFormatting.RED));
        }
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // This stays true from lock completion until a shot, a lost target or an early release
        // clears the lock time.
        return stack.m_41784_().m_128451_(LOCK_TIME_TAG) >= ManpadConfig.lockOnTicks;
    }
}
