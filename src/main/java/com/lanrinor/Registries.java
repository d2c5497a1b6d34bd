/*
 * Declares two deferred registers in the mna namespace, one for progression conditions and one for
 * construct tasks, and has each make a new registry of its own. The Progression and ConstructTasks
 * suppliers give access to those registries once they are built. When the class loads, its static
 * block queues sort_items, the one construct task added here.
 */
package com.lanrinor;

import com.lanrinor.api.entities.construct.ai.ConstructTask;
import com.lanrinor.api.progression.ProgressionCondition;
import com.lanrinor.api.tools.RLoc;

import java.util.function.Supplier;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryBuilder;

/**
 * The mod's own registries. The main class registers both DeferredRegisters on the mod bus;
 * ProgressionInit fills the progression registry.
 */
public class Registries {
	public static final DeferredRegister<ProgressionCondition<?>> PROGRESSION_CONDITIONS = DeferredRegister.create(RLoc.create("progression"), "mna");
	public static final DeferredRegister<ConstructTask> CONSTRUCT_TASKS = DeferredRegister.create(RLoc.create("construct_tasks"), "mna");

	public static final Supplier<IForgeRegistry<ProgressionCondition<?>>> Progression = PROGRESSION_CONDITIONS.makeRegistry(RegistryBuilder::new);
	public static final Supplier<IForgeRegistry<ConstructTask>> ConstructTasks = CONSTRUCT_TASKS.makeRegistry(RegistryBuilder::new);

	static {
		CONSTRUCT_TASKS.register("sort_items", () -> com.lanrinor.entities.constructs.ai.base.ConstructTasks.SORT_ITEMS);
	}
}
