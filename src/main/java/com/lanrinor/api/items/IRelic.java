package com.lanrinor.api.items;

/**
 * Marks a relic item.
 */
public interface IRelic {
}
