// Stand-in, not the engine's code.
package net.minecraft;

public enum ChatFormatting { AQUA, GOLD, GRAY, GREEN, ITALIC, RED, YELLOW }
