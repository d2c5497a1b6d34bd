package com.lanrinor.api.blocks.interfaces;

/**
 * Marks a block drawn in the translucent render layer.
 */
public interface ITranslucentBlock {
}
