// Engine stand-in.
package net.minecraft;

public enum ChatFormatting { AQUA, GOLD, GRAY, GREEN, ITALIC, RED, YELLOW }
