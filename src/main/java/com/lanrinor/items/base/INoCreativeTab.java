package com.lanrinor.items.base;

/**
 * Marker interface for first-party items that should not be displayed in the vanilla creative tabs.
 *
 */
public interface INoCreativeTab {
    
}
