/*
 * Belt item whose contents live in the CONTAINER data component of its own stack, with a slot
 * count taken from a server config value on every call. getItems and setItems are the read and
 * write path used by ToolBeltHelper and by the stacking override. Clicking a carried valid stack
 * onto the belt stores it in the first empty slot.
 */
package com.dralalor.travelertoolbelt.item;

import com.dralalor.travelertoolbelt.ToolBeltHelper;
import com.dralalor.travelertoolbelt.client.screens.tooltip.BeltTooltipComponent;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ToolBeltItem extends Item {
	/**
	 * The config value itself is kept, not its number, so a config change resizes belts the next
	 * time getItems runs.
	 */
	private final ModConfigSpec.IntValue slotCount;

	public ToolBeltItem(Item.Properties properties, ModConfigSpec.IntValue slotCount) {
		// A belt never stacks, so each belt stack holds its own contents.
		super(properties.stacksTo(1));
		this.slotCount = slotCount;
	}

	public int getSlotCount() {
		return this.slotCount.get();
	}

	public static boolean isCreative(Player player) {
		return player.isCreative();
	}

	// One stack per slot, by position, so an emptied slot stays an empty gap.
	public static NonNullList<ItemStack> getItems(ItemStack belt) {
		// Throws ClassCastException if belt is not a ToolBeltItem. The list has exactly
		// getSlotCount entries.
		NonNullList<ItemStack> items = NonNullList.withSize(((ToolBeltItem)belt.getItem()).getSlotCount(), ItemStack.EMPTY);
		// A belt with no CONTAINER component reads as all empty slots.
		belt.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY).copyInto(items);
		return items;
	}

	public static void setItems(ItemStack belt, List<ItemStack> items) {
		// Replaces the whole stored contents. Changes to a list from getItems reach the belt only
		// through this call.
		belt.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(items));
	}

	@Override
	public boolean overrideOtherStackedOnMe(ItemStack belt, ItemStack carried, Slot slot, ClickAction action, Player player, SlotAccess carriedAccess) {
		// Returning false leaves the click to the default handling. Creative players, an empty
		// carried stack and stacks that fail isItemValid all get that.
		if (isCreative(player) || carried.isEmpty() || !ToolBeltHelper.isItemValid(carried)) return false;
		NonNullList<ItemStack> items = getItems(belt);
		for (int i = 0; i < items.size(); ++i) {
			if (items.get(i).isEmpty()) {
				// The whole carried stack, count included, goes into one slot as a copy.
				items.set(i, carried.copy());
				setItems(belt, items);
				// The carried stack is cleared, and whatever the access reports is returned as the
				// handled flag.
				return carriedAccess.set(ItemStack.EMPTY);
			}
		}
		// On a full belt the carried stack is left untouched.
		return false;
	}

	@Override
	public Optional<TooltipComponent> getTooltipImage(ItemStack stack) {
		// The client turns this component into ClientBeltTooltipComponent through the factory
		// registered in ModClientEventHandler.
		return Optional.of(new BeltTooltipComponent(stack));
	}
}
