// Stand-in.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
  private final String text;
  private Component(String text) { this.text = text; }
  public static Component m_237113_(String text) { return new Component(text); }
  /**
   * The formatting is dropped; Minecraft's applies it.
   */
  public Component m_130940_(ChatFormatting style) { return this; }
  public String getString() { return text; }
}
