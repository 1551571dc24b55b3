/*
 * Runs ExampleGame once with its default setup and a temporary config directory, captures
 * everything it prints, and checks each game behaviour by searching that output for expected
 * fragments. playTheExample fills the shared played string before any test runs, so most tests
 * only read it. The config test instead edits the generated TOML file and plays a second time,
 * checking that run's output directly.
 */
package de.dorvitor.blackhawkdown.example;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Checks what the example prints.
class BlackHawkDownTest {
    /**
     * Shared by every test; the first run writes blackhawkdown-common.toml here, which the config
     * test later edits.
     */
    @TempDir
    static Path config;
    static String played;

    static String play() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Standard output is redirected so everything the game prints lands in out; the old stream
        // is put back once the game returns.
        System.setOut(new PrintStream(out));
        // The same seven values as the defaults in ExampleGame, then the temporary folder as the
        // config directory.
        ExampleGame.main(new String[] {"0", "20", "40", "0.3", "0", "0", "45", config.toString()});
        System.setOut(console);
        return out.toString();
    }

    @BeforeAll
    static void playTheExample() throws Exception {
        played = play();
    }

    static void shows(String... parts) {
        for (String part : parts) {
            // The fragment itself is the failure message, so a failing test names the text that
            // was missing.
            assertTrue(played.contains(part), part);
        }
    }

    @Test
    void loadRegistersTheManpadTheMissileAndTheConfig() {
        shows("Locking... 2%\n", "\nSaved and loaded: ");
    }

    @Test
    void configValueInRangeIsReadAndOneOutOfRangeFallsBack() throws Exception {
        Path file = config.resolve("blackhawkdown-common.toml");
        String toml = Files.readString(file);
        // Checks the shape of the generated file: its count of comment marks and the explosion
        // radius default of 5.0 with its comment.
        assertTrue(toml.split("#").length == 13 && toml.contains("#Explosion radius (in blocks)\nexplosionRadius = 5.0"));
        // lockRange 50 lies in range and is taken, while lockOnTicks 5 is out of range, so the
        // tooltip still shows the default of 40 ticks as 40 / 20 = 2.0 s.
        Files.writeString(file, toml.replace("lockRange = 200.0", "lockRange = 50.0").replace("lockOnTicks = 40", "lockOnTicks = 5"));
        assertTrue(play().contains("Range: 50.0 blocks\nLock Time: 2.0s\n"));
    }

    @Test
    void holdingLocksOnAndReleasingEarlierResetsTheLock() {
        shows("7%\nLocking... 2%\nLocking... 5%\nLocking... 2%\n", "Locking... 97%\nLOCKED ON: phantom\nThe MANPAD glints: true\n");
    }

    @Test
    void clickWithTheLockFiresAMissileAndWearsTheManpad() {
        shows("\nMISSILE FIRED!\n", ", MANPAD damage 1, ");
    }

    @Test
    void cooldownCountsDownAndFailsAClick() {
        shows(", Cooldown: 3s\n");
    }

    @Test
    void tooltipShowsTheSystemAndTheRunningCooldown() {
        shows("\nMan-Portable Air-Defense System\nRight-click and hold to lock on target\n"
                + "Release and click again to fire\nRange: 200.0 blocks\nLock Time: 2.0s\nCooldown: 5.0s\n");
    }

    @Test
    void missileSpeedsUpAndTurnsTowardItsTarget() {
        shows("\nTick 10: missile at (4.4, 71.4, 12.8), speed 2.00");
    }

    @Test
    void missileDetonatesNearItsTargetSparingItsOwner() {
        // The 5.0 is the config's default explosion radius; the player's untouched 20.0 health
        // shows the owner is spared.
        shows("\nExplosions: [NONE 5.0]\n", "\nTarget health 10.8, player health 20.0, ");
    }

    @Test
    void ticksInAirAndTargetAreSavedAndLoaded() {
        shows("TicksInAir=2", "}\nTick 5: missile at (1.8, 67.9, 5.4)");
    }

    @Test
    void spawnPacketBringsTheMissileToAClientWhereItLeavesSmokeAndFlame() {
        shows("\nClient particles: [smoke, smoke, smoke, flame]\n");
    }

    @Test
    void rendererDrawsTheModelWithItsTextureAlongTheMotion() {
        // Two boxes give 16 corners: the fuselage spans -8/16 = -0.50 to 5/16, about 0.31, and the
        // tail spans 0.31 to 8/16 = 0.50, which only comes out like this if the model lies along
        // the course.
        shows("\nDrawn with blackhawkdown:textures/entity/missile.png, vertices along the course at"
                + " -0.50 -0.50 -0.50 -0.50 0.31 0.31 0.31 0.31 0.31 0.31 0.31 0.31 0.50 0.50 0.50 0.50\n");
    }
}
