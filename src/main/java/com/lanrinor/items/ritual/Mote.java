/*
 * Holds a tiered item tied to one affinity, which is fixed at construction and returned unchanged
 * by its getter.
 */
package com.lanrinor.items.ritual;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.items.TieredItem;

import net.minecraft.world.item.Item;

public class Mote extends TieredItem {
    private final Affinity relatedAffinity;
    public Mote(Affinity related, Item.Properties itemProperties) {
        super(itemProperties);
        this.relatedAffinity = related;
    }

    public Affinity getRelatedAffinity() {
        return this.relatedAffinity;
    }
}
