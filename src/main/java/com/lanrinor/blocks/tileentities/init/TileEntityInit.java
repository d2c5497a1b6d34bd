/*
 * Registers the mod's block entity types in a deferred register under the "mna" namespace. Each
 * entry pairs a tile constructor with every block in the block registry that is an instance of the
 * given block class. That lookup runs inside the supplier, at registration time, so blocks
 * registered later are not included. The tiles' constructors call get() on these fields, so no
 * tile may be created before TILE_ENTITIES has been registered.
 */
package com.lanrinor.blocks.tileentities.init;

import com.lanrinor.blocks.artifice.EldrinFumeBlock;
import com.lanrinor.blocks.artifice.EldrinMatrixBlock;
import com.lanrinor.blocks.artifice.FumeBellowsBlock;
import com.lanrinor.blocks.artifice.FumePrismBlock;
import com.lanrinor.blocks.decoration.BrazierBlock;
import com.lanrinor.blocks.decoration.RunicLightBlock;
import com.lanrinor.blocks.pylon.FreezePylonBlock;
import com.lanrinor.blocks.pylon.InterdictionPylonBlock;
import com.lanrinor.blocks.pylon.LightPylonBlock;
import com.lanrinor.blocks.pylon.ManaPylonBlock;
import com.lanrinor.blocks.pylon.RechargePylonBlock;
import com.lanrinor.blocks.runeforging.PedestalBlock;
import com.lanrinor.blocks.sorcery.SpectralFenceBlock;
import com.lanrinor.blocks.tileentities.BrazierTile;
import com.lanrinor.blocks.tileentities.EldrinMatrixTile;
import com.lanrinor.blocks.tileentities.PedestalTile;
import com.lanrinor.blocks.tileentities.RunicLightTile;
import com.lanrinor.blocks.tileentities.SimpleSpectralTile;
import com.lanrinor.blocks.tileentities.pylon.FreezePylonTile;
import com.lanrinor.blocks.tileentities.pylon.InterdictionPylonTile;
import com.lanrinor.blocks.tileentities.pylon.LightPylonTile;
import com.lanrinor.blocks.tileentities.pylon.ManaPylonTile;
import com.lanrinor.blocks.tileentities.pylon.RechargePylonTile;
import com.lanrinor.blocks.tileentities.wizard_lab.EldrinFumeTile;
import com.lanrinor.blocks.tileentities.wizard_lab.FumeBellowsTile;
import com.lanrinor.blocks.tileentities.wizard_lab.FumePrismTile;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TileEntityInit {
	/**
	 * The namespace string becomes part of every block entity id registered here, such as the id
	 * ending in "pedestal".
	 */
	public static final DeferredRegister<BlockEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "mna");

	public static final RegistryObject<BlockEntityType<FreezePylonTile>> FREEZE_PYLON = register("freeze_pylon", FreezePylonTile::new, FreezePylonBlock.class);
	public static final RegistryObject<BlockEntityType<InterdictionPylonTile>> INTERDICTION_PYLON = register("interdiction_pylon", InterdictionPylonTile::new, InterdictionPylonBlock.class);
	public static final RegistryObject<BlockEntityType<LightPylonTile>> LIGHT_PYLON = register("light_pylon", LightPylonTile::new, LightPylonBlock.class);
	public static final RegistryObject<BlockEntityType<ManaPylonTile>> MANA_PYLON = register("mana_pylon", ManaPylonTile::new, ManaPylonBlock.class);
	public static final RegistryObject<BlockEntityType<RechargePylonTile>> RECHARGE_PYLON = register("recharge_pylon", RechargePylonTile::new, RechargePylonBlock.class);
	/**
	 * The valid blocks are those that are instances of SpectralFenceBlock. A block of any other
	 * class cannot hold this type.
	 */
	public static final RegistryObject<BlockEntityType<SimpleSpectralTile>> SIMPLE_SPECTRAL_TILE = register("simple_spectral", SimpleSpectralTile::new, SpectralFenceBlock.class);
	public static final RegistryObject<BlockEntityType<BrazierTile>> BRAZIER = register("brazier", BrazierTile::new, BrazierBlock.class);
	public static final RegistryObject<BlockEntityType<EldrinMatrixTile>> ELDRIN_MATRIX = register("eldrin_matrix", EldrinMatrixTile::new, EldrinMatrixBlock.class);
	/**
	 * One type covers every RunicLightBlock, whatever its runeword or torch flag. Those values
	 * live in each tile instead.
	 */
	public static final RegistryObject<BlockEntityType<RunicLightTile>> RUNIC_LIGHTS = register("runic_light", RunicLightTile::new, RunicLightBlock.class);
	public static final RegistryObject<BlockEntityType<FumeBellowsTile>> FUME_BELLOWS = register("fume_bellows", FumeBellowsTile::new, FumeBellowsBlock.class);
	public static final RegistryObject<BlockEntityType<FumePrismTile>> FUME_PRISM = register("fume_prism", FumePrismTile::new, FumePrismBlock.class);
	public static final RegistryObject<BlockEntityType<EldrinFumeTile>> ELDRIN_FUME = register("eldrin_fume", EldrinFumeTile::new, EldrinFumeBlock.class);
	public static final RegistryObject<BlockEntityType<PedestalTile>> PEDESTAL = register("pedestal", PedestalTile::new, PedestalBlock.class);

	// Each type is valid for every registered block of its block class (all six eldrin matrices, both interdiction pylons).
	private static <T extends BlockEntity> RegistryObject<BlockEntityType<T>> register(String name, BlockEntityType.BlockEntitySupplier<T> factory, Class<? extends Block> blockClass) {
		// isInstance also accepts subclasses. When no registered block matches, the array is empty
		// and the type is valid for no block at all.
		return TILE_ENTITIES.register(name, () -> BlockEntityType.Builder.m_155273_(factory,
				ForgeRegistries.BLOCKS.getValues().stream().filter(blockClass::isInstance).toArray(Block[]::new)).m_58966_(null));
	}
}
