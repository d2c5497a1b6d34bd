package com.lanrinor.entities.constructs.ai.base;

import com.lanrinor.api.entities.construct.ai.ConstructTask;
import com.lanrinor.api.tools.RLoc;
import com.lanrinor.entities.constructs.ai.ConstructSortItems;

/**
 * The construct task kinds; com.lanrinor.Registries registers each in the construct task registry.
 */
public class ConstructTasks {
	public static final ConstructTask SORT_ITEMS = new ConstructTask(ConstructSortItems::new, RLoc.create("textures/gui/construct/task/sort_items.png"));
}
