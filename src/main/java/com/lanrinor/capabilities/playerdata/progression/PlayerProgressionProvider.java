/*
 * Attaches a PlayerProgression to each player. The provider owns that object, exposes it through a
 * lazy holder for the PROGRESSION capability, and saves and loads it with the player's data by
 * calling its save and load. register and attach must be hooked to their events for the capability
 * to exist.
 */
package com.lanrinor.capabilities.playerdata.progression;

import com.lanrinor.api.capabilities.IPlayerProgression;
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
 * Gives every player their IPlayerProgression, saved with the player.
 */
public class PlayerProgressionProvider implements ICapabilitySerializable<CompoundTag> {
	/**
	 * This handle is the key for looking up a player's progression, and it is filled once the
	 * capability has been registered.
	 */
	public static final Capability<IPlayerProgression> PROGRESSION = CapabilityManager.get(new CapabilityToken<>() {});

	private final PlayerProgression progression = new PlayerProgression();
	/**
	 * Always yields the same progression object, so data changed through the capability is what
	 * serializeNBT saves.
	 */
	private final LazyOptional<IPlayerProgression> holder = LazyOptional.of(() -> progression);

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		// Any other capability gets an empty optional, and the side argument plays no part.
		return PROGRESSION.orEmpty(cap, holder);
	}

	@Override
	public CompoundTag serializeNBT() {
		return progression.save();
	}

	@Override
	public void deserializeNBT(CompoundTag tag) {
		// Delegates fully, so the tag must have the layout PlayerProgression.save writes.
		progression.load(tag);
	}

	public static void register(RegisterCapabilitiesEvent event) {
		event.register(IPlayerProgression.class);
	}

	public static void attach(AttachCapabilitiesEvent<Entity> event) {
		// Entities that are not players get no provider, so looking up PROGRESSION on them finds
		// nothing.
		if (event.getObject() instanceof Player)
			event.addCapability(RLoc.create("player_progression"), new PlayerProgressionProvider());
	}
}
