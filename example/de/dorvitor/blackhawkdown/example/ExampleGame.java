// Plays the game's part: a player locks on to a moving target and fires.
package de.dorvitor.blackhawkdown.example;

import com.mojang.blaze3d.vertex.PoseStack;

import de.dorvitor.blackhawkdown.entity.MissileEntity;
import de.dorvitor.blackhawkdown.entity.ModEntities;

import java.nio.file.Path;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleGame {
    public static void main(String[] args) throws Exception {
        // Defaults, in order: target x, target height above y 64, target z, target motion along x,
        // y and z per tick, then the number of aiming ticks; with these the target starts at (0,
        // 84, 40) and drifts 0.3 blocks a tick along x.
        double[] setup = {0, 20, 40, 0.3, 0, 0, 45};
        // Only as many leading arguments as are given replace defaults, so a shorter command line
        // keeps the rest.
        for (int i = 0; i < Math.min(args.length, setup.length); i++) {
            setup[i] = Double.parseDouble(args[i]);
        }
        // An eighth argument names the config directory, as the test does with its temporary
        // folder; without one, "config" is used.
        ModLoader loader = ModLoader.load(Dist.CLIENT, Path.of(args.length > setup.length ? args[setup.length] : "config"));
        Level level = new Level(false);
        Player player = new Player(level);
        ItemStack manpad = new ItemStack(ForgeRegistries.ITEMS.get(new ResourceLocation("blackhawkdown", "manpad")));
        // A target type made on the spot, 0.9 wide and 0.5 tall, whose name "phantom" is what the
        // lock-on message shows.
        LivingEntity target = EntityType.Builder.<LivingEntity>m_20704_(LivingEntity::new, MobCategory.MISC).m_20699_(0.9F, 0.5F).m_20712_("phantom").m_20615_(level);
        Player bystander = new Player(level);
        player.m_6034_(0, 64, 0);
        player.m_21008_(InteractionHand.MAIN_HAND, manpad);
        target.m_6034_(setup[0], 64 + setup[1], setup[2]);
        target.m_20256_(new Vec3(setup[3], setup[4], setup[5]));
        level.m_7967_(player);
        level.m_7967_(target);
        bystander.m_6034_(-20, 64, 0);
        level.m_7967_(bystander);
        // A right-click with the MANPAD in the main hand, reused for every press below.
        Runnable click = () -> manpad.m_41682_(level, player, InteractionHand.MAIN_HAND);
        click.run();
        // Aims at a bystander, then (tick 5) the target; clicks after switching slots (tick 2) and releasing (3).
        for (int tick = 0; tick < setup[6]; tick++) {
            LivingEntity aim = tick < 5 ? bystander : target;
            // Points the look from the player's eye, 1.62 above its feet, to half the aimed
            // entity's height; for the target that is 0.25 above its position.
            player.look = aim.m_20182_().m_82520_(0, aim.m_20206_() / 2, 0).m_82546_(player.m_146892_()).m_82541_();
            // m_21253_ drops the use without the release callback, standing for a slot switch,
            // before a new hold starts.
            if (tick == 2) {
                player.m_21253_();
                click.run();
            }
            // m_5810_ first passes the remaining use time to the item's release callback and then
            // clears the use.
            if (tick == 3) {
                player.m_5810_();
                click.run();
            }
            level.tick();
        }
        // Releasing after the hold is what the tooltip asks for before the fire click.
        player.m_5810_();
        player.messages.forEach(line -> System.out.println(line.getString()));
        System.out.println("The MANPAD glints: " + manpad.m_41790_());
        // Cleared so only the fire click's message and then the tooltip lines follow.
        player.messages.clear();
        click.run();
        manpad.m_41720_().m_7373_(manpad, level, player.messages, TooltipFlag.f_256752_);
        player.messages.forEach(line -> System.out.println(line.getString()));
        // Stays null when the click fired nothing.
        MissileEntity missile = (MissileEntity) level.entities.stream().filter(entity -> entity instanceof MissileEntity).findFirst().orElse(null);
        if (missile == null) {
            System.out.println("No missile fired.");
            return;
        }
        // A second level, built with true, takes the missile from its spawn packet; the lambda
        // below is the packet's listener, whose only method returns this level.
        Level client = new Level(true);
        missile.m_5654_().m_5797_(() -> client);
        client.tick();
        // Each vertex printed below is its dot product with this unit direction, so a model laid
        // along the motion prints its z extent in blocks.
        Vec3 course = missile.m_20184_().m_82541_();
        loader.createRenderer(ModEntities.MISSILE.get()).m_7392_((MissileEntity) client.entities.get(0), 0, 0, new PoseStack(), type -> {
            System.out.print("Client particles: " + client.particles + "\nDrawn with " + type.texture() + ", vertices along the course at");
            return (x, y, z) -> System.out.printf(" %.2f", course.m_82526_(new Vec3(x, y, z)));
        }, 15728880);
        for (int tick = 1; !missile.m_213877_(); tick++) {
            // On tick 3 a save and load is mimicked: a fresh missile reads the old one's tag,
            // takes its position and motion, and replaces it in the level.
            if (tick == 3) {
                MissileEntity loaded = (MissileEntity) ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("blackhawkdown", "missile")).m_20615_(level);
                loaded.m_20258_(missile.m_20240_(new CompoundTag()));
                // The tag carries only the missile's own fields, so position and motion are copied
                // by hand.
                loaded.m_6034_(missile.m_20185_(), missile.m_20186_(), missile.m_20189_());
                loaded.m_20256_(missile.m_20184_());
                missile.m_146870_();
                level.m_7967_(missile = loaded);
                System.out.print("\nSaved and loaded: " + missile.m_20240_(new CompoundTag()));
            }
            level.tick();
            Vec3 at = missile.m_20182_();
            if (tick % 5 == 0) {
                System.out.printf("%nTick %d: missile at (%.1f, %.1f, %.1f), speed %.2f, %.2f blocks from the target", tick, at.f_82479_, at.f_82480_,
                        at.f_82481_, missile.m_20184_().m_82553_(), at.m_82554_(target.m_20182_()));
            }
        }
        // A click during the cooldown; its failure message is the last one printed below.
        click.run();
        System.out.printf("%nExplosions: %s%nTarget health %.1f, player health %.1f, MANPAD damage %d, %s%n", level.explosions,
                target.m_21223_(), player.m_21223_(), manpad.m_41773_(), player.messages.get(player.messages.size() - 1).getString());
    }
}
