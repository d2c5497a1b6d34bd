package com.lanrinor.api.blocks.interfaces;

/**
 * Marks a block that is registered without a block item (it is only placed by the mod itself).
 */
public interface IDontCreateBlockItem {
}
