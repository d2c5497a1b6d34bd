package com.lanrinor.effects.interfaces;

// Marks effects that an exploding creeper must not leave behind in its lingering cloud.
public interface INoCreeperLingering {
}
