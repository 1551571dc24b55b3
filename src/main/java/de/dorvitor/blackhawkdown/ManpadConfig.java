/*
 * Declares a Forge config spec of bounded missile and lock-on settings and copies their current
 * values into public static fields that other code reads directly, such as the missile's flight,
 * detonation and damage logic. The spec is built in static-initializer order, and onLoad copies
 * every value into the plain fields whenever a config event arrives on the mod bus. Until that
 * first event runs, each static field holds Java's default of zero.
 */
package de.dorvitor.blackhawkdown;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

// Config klasse für konfigurierbare Werte
@Mod.EventBusSubscriber(modid = "blackhawkdown", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ManpadConfig {
    /**
     * All the define calls below append to this one builder, so they must run before SPEC is built
     * from it.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Each defineInRange call gives a key, a default and an allowed range; for example lockRange
     * defaults to 200 blocks and accepts 10 to 500.
     */
    private static final ForgeConfigSpec.DoubleValue LOCK_RANGE = BUILDER
            .comment("Maximum range for locking onto targets (in blocks)")
            .defineInRange("lockRange", 200.0, 10.0, 500.0);

    private static final ForgeConfigSpec.IntValue LOCK_ON_TICKS = BUILDER
            .comment("Time required to achieve lock (in ticks, 20 ticks = 1 second)")
            .defineInRange("lockOnTicks", 40, 10, 200);

    private static final ForgeConfigSpec.DoubleValue LOCK_ANGLE = BUILDER
            .comment("Maximum angle from crosshair to lock on (in degrees)")
            .defineInRange("lockAngle", 15.0, 1.0, 45.0);

    private static final ForgeConfigSpec.DoubleValue MISSILE_SPEED = BUILDER
            .comment("Maximum speed of the missile")
            .defineInRange("missileSpeed", 3.0, 0.5, 10.0);

    private static final ForgeConfigSpec.DoubleValue MISSILE_ACCELERATION = BUILDER
            .comment("Acceleration of the missile per tick")
            .defineInRange("missileAcceleration", 0.15, 0.01, 1.0);

    private static final ForgeConfigSpec.DoubleValue MISSILE_MANEUVERABILITY = BUILDER
            .comment("How quickly the missile can turn (0.0 - 1.0, higher = sharper turns)")
            .defineInRange("missileManeuverability", 0.1, 0.01, 0.5);

    private static final ForgeConfigSpec.DoubleValue PROXIMITY_DETONATION = BUILDER
            .comment("Distance at which missile detonates near target (in blocks)")
            .defineInRange("proximityDetonation", 3.0, 0.5, 10.0);

    /**
     * With the default of 200 ticks, a missile that is still flying explodes on its 201st tick,
     * about ten seconds after launch.
     */
    private static final ForgeConfigSpec.IntValue MAX_LIFETIME = BUILDER
            .comment("Maximum lifetime of missile in ticks (20 ticks = 1 second)")
            .defineInRange("maxLifetime", 200, 40, 1200);

    private static final ForgeConfigSpec.DoubleValue DIRECT_HIT_DAMAGE = BUILDER
            .comment("Damage dealt on direct hit")
            .defineInRange("directHitDamage", 30.0, 5.0, 100.0);

    private static final ForgeConfigSpec.DoubleValue EXPLOSION_DAMAGE = BUILDER
            .comment("Maximum explosion damage")
            .defineInRange("explosionDamage", 20.0, 5.0, 50.0);

    private static final ForgeConfigSpec.DoubleValue EXPLOSION_RADIUS = BUILDER
            .comment("Explosion radius (in blocks)")
            .defineInRange("explosionRadius", 5.0, 1.0, 15.0);

    /**
     * The lower bound of 0 allows firing with no cooldown at all.
     */
    private static final ForgeConfigSpec.IntValue COOLDOWN_TICKS = BUILDER
            .comment("Cooldown between shots (in ticks, 20 ticks = 1 second)")
            .defineInRange("cooldownTicks", 100, 0, 1200);

    /**
     * Static fields initialize top to bottom, so this build call comes after all twelve defines;
     * moving it above any of them would leave that value out of the spec.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    // Config-Werte als statische Felder
    public static double lockRange;
    public static int lockOnTicks;
    public static double lockAngle;
    public static double missileSpeed;
    public static double missileAcceleration;
    public static double missileManeuverability;
    public static double proximityDetonation;
    public static int maxLifetime;
    /**
     * These three values are floats because onLoad narrows the spec's doubles with floatValue.
     */
    public static float directHitDamage;
    public static float explosionDamage;
    public static float explosionRadius;
    public static int cooldownTicks;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        lockRange = LOCK_RANGE.get();
        lockOnTicks = LOCK_ON_TICKS.get();
        lockAngle = LOCK_ANGLE.get();
        missileSpeed = MISSILE_SPEED.get();
        missileAcceleration = MISSILE_ACCELERATION.get();
        missileManeuverability = MISSILE_MANEUVERABILITY.get();
        proximityDetonation = PROXIMITY_DETONATION.get();
        maxLifetime = MAX_LIFETIME.get();
        directHitDamage = DIRECT_HIT_DAMAGE.get().floatValue();
        explosionDamage = EXPLOSION_DAMAGE.get().floatValue();
        explosionRadius = EXPLOSION_RADIUS.get().floatValue();
        cooldownTicks = COOLDOWN_TICKS.get();
    }
}
