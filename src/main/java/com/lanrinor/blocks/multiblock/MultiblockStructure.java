/*
 * Describes a multiblock pattern as a map from offsets to expected block states, built by chaining
 * AddRequiredBlock calls. match checks each offset relative to a center position in a level,
 * requiring the same block and equal values for shared properties except any ignored ones.
 */
package com.lanrinor.blocks.multiblock;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class MultiblockStructure {

    private Map<BlockPos, BlockState> requiredBlocks;

    public MultiblockStructure() {
        requiredBlocks = new HashMap();
    }

    public MultiblockStructure AddRequiredBlock(BlockPos vec, BlockState state) {
        // Adding the same offset again replaces the earlier expected state.
        requiredBlocks.put(vec, state);
        return this;
    }

    /**
     * Every offset is checked even after a mismatch, and an empty pattern matches at any center.
     */
    public boolean match(Level world, BlockPos center, Property<?>... ignoreProperties) {
        boolean matched = true;
        for (BlockPos pos : requiredBlocks.keySet()) {
            BlockState state = world.m_8055_(center.m_141952_(pos));
            matched &= compareBlockStates(requiredBlocks.get(pos), state, ignoreProperties);
        }
        return matched;
    }

    private boolean compareBlockStates(BlockState requirement, BlockState world, Property<?>[] ignoreThese) {
        // Blocks match?
        if (requirement.m_60734_() != world.m_60734_())
            return false;

        // Do the properties match?
        for (Property<?> prop : world.m_61147_()) {
            // Only properties present on both states are compared.
            if (!requirement.m_61138_(prop)) continue;

            boolean skip = false;
            for (Property<?> ignore : ignoreThese) {
                if (prop.equals(ignore)) {
                    skip = true;
                    break;
                }
            }

            if (skip) continue;

            if (!requirement.m_61143_(prop).equals(world.m_61143_(prop))) return false;
        }

        return true;
    }

    /**
     * Returns the map's live key set, not a copy.
     */
    public Collection<BlockPos> getBlockOffsets() { return requiredBlocks.keySet(); }
}
