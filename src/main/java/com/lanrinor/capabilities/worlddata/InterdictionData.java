package com.lanrinor.capabilities.worlddata;

import com.lanrinor.api.blocks.PlayerOwnershipRecord;

import net.minecraft.world.phys.AABB;

/**
 * One interdiction pylon's zone: its owner, its area, whether it keeps things in (else out),
 * and whether only the owner's faction is concerned.
 */
public record InterdictionData(PlayerOwnershipRecord owner, AABB area, boolean in, boolean factionOnly) {
}
