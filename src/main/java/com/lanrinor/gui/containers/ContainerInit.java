/*
 * Menu types under the mna namespace, kept in one DeferredRegister; nothing reaches the game
 * registry until CONTAINERS is registered on an event bus. Each type is built with
 * IForgeMenuType.create, whose factory also receives the buffer of extra data sent when the screen
 * opens.
 */
package com.lanrinor.gui.containers;

import com.lanrinor.api.gui.ContainerPylon;
import com.lanrinor.gui.containers.item.ContainerAreaAdjust;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ContainerInit {
	public static final DeferredRegister<MenuType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "mna");

	/**
	 * ContainerAreaAdjust::new must match the factory form of window id, inventory and buffer.
	 */
	public static final RegistryObject<MenuType<ContainerAreaAdjust>> AREA_ADJUSTMENTS = CONTAINERS.register("area_adjustments", () -> IForgeMenuType.create(ContainerAreaAdjust::new));
	public static final RegistryObject<MenuType<ContainerPylon>> PYLON = CONTAINERS.register("pylon", () -> IForgeMenuType.create(ContainerPylon::new));
}
