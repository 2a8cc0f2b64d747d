/*
 * Decides which stacks a belt may hold, finds the belt the player is wearing, and swaps one belt
 * slot with a hand. isItemValid reads the cached server config lists. swapTool finds the belt
 * through getEquippedToolBelt, reads its contents with ToolBeltItem.getItems, exchanges one entry
 * and writes the whole list back with setItems.
 */
package com.dralalor.travelertoolbelt;

import com.dralalor.travelertoolbelt.item.ToolBeltItem;
import com.dralalor.travelertoolbelt.platform.Platform;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.apache.commons.lang3.tuple.Pair;

import static com.dralalor.travelertoolbelt.config.TravelerToolBeltConfig.*;

public class ToolBeltHelper {
	// The whitelist wins over the blacklist.
	public static boolean isItemValid(ItemStack stack) {
		// allowAllItems accepts everything. A stack that matches the whitelist, either by item or
		// by any whitelisted tag, is accepted even if the blacklist also names it.
		if (SERVER.allowAllItems.get() || whitelist.contains(stack.getItem()) || tagWhitelist.stream().anyMatch(stack::is)) return true;
		if (blacklist.contains(stack.getItem()) || tagBlacklist.stream().anyMatch(stack::is)) return false;
		// Otherwise, with allowAllNonStackableItems on, only stacks with a maximum size of 1 pass:
		// an iron pickaxe (1) passes and an iron ingot (64) does not.
		return SERVER.allowAllNonStackableItems.get() && stack.getMaxStackSize() == 1;
	}

	// The Curios belt slot (index -1) when Curios is loaded, else the first belt in the inventory.
	public static Optional<Pair<Integer, ItemStack>> getEquippedToolBelt(Player player) {
		// With Curios loaded the inventory is never searched, so a belt carried in the inventory
		// is ignored. The -1 index is not an inventory slot.
		if (Platform.isPlatformSpecificCompatModLoaded()) return Platform.getPlatformSpecificCompat(player).map(stack -> Pair.of(-1, stack));
		for (int i = 0; i < player.getInventory().getContainerSize(); ++i) {
			// The lowest index wins. The stack itself is returned, so setting its components
			// changes the belt in the inventory.
			if (player.getInventory().getItem(i).getItem() instanceof ToolBeltItem) return Optional.of(Pair.of(i, player.getInventory().getItem(i)));
		}
		return Optional.empty();
	}

	// Button 1 swaps with the off hand, any other button with the main hand.
	public static void swapTool(Player player, int slot, int button) {
		getEquippedToolBelt(player).ifPresent(pair -> {
			List<ItemStack> items = ToolBeltItem.getItems(pair.getRight());
			InteractionHand hand = button == 1 ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
			ItemStack held = player.getItemInHand(hand);
			// && binds tighter than ||, so an empty hand is always allowed (a tool can be taken
			// out into it), while a non-empty hand stack must pass isItemValid. An out-of-range
			// slot does nothing.
			if (slot < 0 || slot >= items.size() || !held.isEmpty() && !isItemValid(held)) return;
			// List.set returns the previous entry, so the belt's stack goes to the hand and the
			// held stack goes into the slot in one step.
			player.setItemInHand(hand, items.set(slot, held));
			// The list from getItems is a new list, so the change reaches the belt only through
			// this write.
			ToolBeltItem.setItems(pair.getRight(), items);
		});
	}
}
