package com.lanrinor.capabilities.worlddata;

import com.lanrinor.api.capabilities.IWorldMagic;
import com.lanrinor.api.tools.RLoc;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Gives every level its IWorldMagic (wellspring power and interdiction zones). Nothing of it is saved:
 * generators refill the wellspring and interdiction pylons set their zones again once they run.
 */
public class WorldMagicProvider implements ICapabilityProvider {
	public static final Capability<IWorldMagic> MAGIC = CapabilityManager.get(new CapabilityToken<>() {});

	private final WorldMagic magic = new WorldMagic();
	private final LazyOptional<IWorldMagic> holder = LazyOptional.of(() -> magic);

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		return MAGIC.orEmpty(cap, holder);
	}

	public static void register(RegisterCapabilitiesEvent event) {
		event.register(IWorldMagic.class);
	}

	public static void attach(AttachCapabilitiesEvent<Level> event) {
		event.addCapability(RLoc.create("world_magic"), new WorldMagicProvider());
	}
}
