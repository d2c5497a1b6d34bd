/*
 * Attaches a PlayerMagic to each player through a serializable capability provider. Each provider
 * owns one PlayerMagic, hands it out through a lazy holder, and saves and loads it by delegating
 * to that object. register must run on the capability registration event, and attach on the entity
 * attach event, for the MAGIC handle to be usable.
 */
package com.lanrinor.capabilities.playerdata.magic;

import com.lanrinor.api.capabilities.IPlayerMagic;
import com.lanrinor.api.tools.RLoc;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Gives every player their IPlayerMagic, saved with the player.
 */
public class PlayerMagicProvider implements ICapabilitySerializable<CompoundTag> {
	/**
	 * CapabilityManager fills this handle, so the same handle must be used to look up the
	 * capability on a player.
	 */
	public static final Capability<IPlayerMagic> MAGIC = CapabilityManager.get(new CapabilityToken<>() {});

	private final PlayerMagic magic = new PlayerMagic();
	/**
	 * The holder always returns the same magic object, so changes made through the capability
	 * reach the saved state.
	 */
	private final LazyOptional<IPlayerMagic> holder = LazyOptional.of(() -> magic);

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		// orEmpty gives the holder only when cap is MAGIC and an empty optional otherwise. The
		// side is ignored.
		return MAGIC.orEmpty(cap, holder);
	}

	@Override
	public CompoundTag serializeNBT() {
		return magic.save();
	}

	@Override
	public void deserializeNBT(CompoundTag tag) {
		magic.load(tag);
	}

	public static void register(RegisterCapabilitiesEvent event) {
		event.register(IPlayerMagic.class);
	}

	public static void attach(AttachCapabilitiesEvent<Entity> event) {
		// Only players get a provider, and each gets a new one with its own PlayerMagic.
		if (event.getObject() instanceof Player)
			event.addCapability(RLoc.create("player_magic"), new PlayerMagicProvider());
	}
}
