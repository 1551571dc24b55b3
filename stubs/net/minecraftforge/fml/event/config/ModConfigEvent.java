// Stand-in.
package net.minecraftforge.fml.event.config;

public class ModConfigEvent {
  /**
   * Unlike Forge's, carries no config.
   */
  public static class Loading extends ModConfigEvent {
  }
}
