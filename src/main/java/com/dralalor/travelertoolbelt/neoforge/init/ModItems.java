/*
 * Registers six belt items, leather through netherite, each named with its tier and "_belt" and
 * tied to its own server slot-count value.
 */
package com.dralalor.travelertoolbelt.neoforge.init;

import com.dralalor.travelertoolbelt.TravelerToolBelt;
import com.dralalor.travelertoolbelt.item.ToolBeltItem;

import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import static com.dralalor.travelertoolbelt.config.TravelerToolBeltConfig.SERVER;

public class ModItems {
	/**
	 * Has to be attached to the mod bus (TravelerToolBelt does this) before any of these
	 * DeferredItems can be resolved with get().
	 */
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(TravelerToolBelt.MODID);
	public static final DeferredItem<ToolBeltItem> LEATHER_BELT = belt("leather", SERVER.slotCounts.leather), COPPER_BELT = belt("copper", SERVER.slotCounts.copper),
			IRON_BELT = belt("iron", SERVER.slotCounts.iron), GOLD_BELT = belt("gold", SERVER.slotCounts.gold),
			DIAMOND_BELT = belt("diamond", SERVER.slotCounts.diamond), NETHERITE_BELT = belt("netherite", SERVER.slotCounts.netherite);

	private static DeferredItem<ToolBeltItem> belt(String tier, ModConfigSpec.IntValue slotCount) {
		// The factory receives the item properties from the register, and the config value is
		// passed on unread.
		return ITEMS.registerItem(tier + "_belt", properties -> new ToolBeltItem(properties, slotCount));
	}
}
