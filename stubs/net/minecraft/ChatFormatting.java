// Stand-in.
package net.minecraft;

public enum ChatFormatting { GRAY, AQUA, GREEN, RED, YELLOW, GOLD }
