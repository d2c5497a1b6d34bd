/*
 * A block entity that holds a runeword as an array of int codes and a torch flag. setRuneword maps
 * each character through PylonTileBase.lookup, and both setters return this so they can be
 * chained.
 */
package com.lanrinor.blocks.tileentities;

import com.lanrinor.api.blocks.tile.pylon.PylonTileBase;
import com.lanrinor.blocks.tileentities.init.TileEntityInit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class RunicLightTile extends BlockEntity {
	
	/**
	 * The runeword stays null until setRuneword is called.
	 */
	private int[] runeword;
	private boolean isTorch;
	
	public RunicLightTile(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState)
	{
		super(pType, pPos, pBlockState);
	}
	
	public RunicLightTile(BlockPos pPos, BlockState pBlockState)
	{
		this(TileEntityInit.RUNIC_LIGHTS.get(), pPos, pBlockState);
	}
	
	public RunicLightTile setRuneword(String runeword) {
		// The string is lowercased before lookup, so "AB" and "ab" give the same codes. A null
		// argument throws here.
		runeword = runeword.toLowerCase();
		
		final List<Integer> runes = new ArrayList<>();
		for (int i = 0; i < runeword.length(); i++) {
			Integer val = PylonTileBase.lookup.get(runeword.charAt(i));
			// Characters missing from lookup become -1, so the array is always as long as the
			// string. A three-character word with one unknown character yields three entries, one
			// of them -1.
			if (val != null)
				runes.add(val);
			else runes.add(-1);
		}
		
		int count = 0;
		this.runeword = new int[runes.size()];
		for (int i : runes)
			this.runeword[count++] = i;

		return this;
	}
	
	public RunicLightTile setTorch() {
		this.isTorch = true;
		return this;
	}
	
	/**
	 * The internal array itself is returned, so a caller that changes it changes this tile's
	 * runeword.
	 */
	public int[] getRuneword() { return this.runeword; }
	public boolean isTorch() { return this.isTorch; }
}
