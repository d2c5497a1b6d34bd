/*
 * A block entity that stores one int color, saves and loads it under "color", and sends it to
 * clients. setColor pushes a block update from the server, and the update tag and data packet
 * paths both carry the color to the client.
 */
package com.lanrinor.blocks.tileentities;

import com.lanrinor.blocks.tileentities.init.TileEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class BrazierTile extends BlockEntity {
    /**
     * The color is -1 until setColor is called or a saved tag is loaded.
     */
    private int color = -1;

    public BrazierTile(BlockPos pPos, BlockState pBlockState) {
        super(TileEntityInit.BRAZIER.get(), pPos, pBlockState);
    }

    public int getColor() {
        return this.color;
    }

    public void setColor(int color) {
        this.color = color;

        // Only the server calls m_7260_ with flags 3, which resends the block so clients receive
        // the new color.
        if (!m_58904_().m_5776_())
            m_58904_().m_7260_(m_58899_(), m_58900_(), m_58900_(), 3);
    }

    @Override
    public void m_183515_(CompoundTag nbt) {
        nbt.m_128405_("color", this.color);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        // If the tag has no "color" key, the current value is kept.
        if (nbt.m_128441_("color")) {
            this.color = nbt.m_128451_("color");
        }
        super.m_142466_(nbt);
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
    	CompoundTag nbt = new CompoundTag();
    	nbt.m_128405_("color", this.color);
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag superTag = super.m_5995_();
        // The color is added on top of the parent's update tag, and handleUpdateTag reads it back
        // on the receiving side.
        superTag.m_128405_("color", this.color);
        return superTag;
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        super.handleUpdateTag(tag);
        this.color = tag.m_128451_("color");
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        // The color is taken from the packet's own tag.
        this.color = pkt.m_131708_().m_128451_("color");
    }

	@Override
	public Packet m_58483_() {
		return getUpdatePacket();
	} 
    
    
}
