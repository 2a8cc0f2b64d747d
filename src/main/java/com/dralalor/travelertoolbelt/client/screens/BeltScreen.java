/*
 * Client screen for picking a belt slot. Each frame it re-reads the worn belt's contents, draws
 * them and remembers the last slot hovered in selected. A click, or closing the screen with
 * swapOnClose, sends a ServerboundSwapToolPacket, and the server does the swap, so this screen
 * never edits the inventory. With holdToOpen, tick closes the screen once the key is released.
 */
package com.dralalor.travelertoolbelt.client.screens;

import com.dralalor.travelertoolbelt.ToolBeltHelper;
import com.dralalor.travelertoolbelt.item.ToolBeltItem;
import com.dralalor.travelertoolbelt.network.ServerboundSwapToolPacket;
import com.dralalor.travelertoolbelt.platform.*;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import static com.dralalor.travelertoolbelt.config.TravelerToolBeltConfig.CLIENT;
import static com.dralalor.travelertoolbelt.handlers.ModClientHandler.OPEN_TOOLBELT;

// A row of 22 pixel boxes, one per belt slot, centred on the screen; a click swaps that slot with the hand.
public class BeltScreen extends Screen {
	/**
	 * -1 means no selection. Otherwise it holds the last hovered slot, which is kept after the
	 * mouse leaves the row.
	 */
	private int selected = -1;

	public BeltScreen() {
		super(Component.translatable("screen.travelertoolbelt.title"));
	}

	private List<ItemStack> items() {
		// With no belt the list is empty, so nothing is drawn and every click falls through to
		// Screen.
		return ToolBeltHelper.getEquippedToolBelt(this.minecraft.player).map(pair -> (List<ItemStack>)ToolBeltItem.getItems(pair.getRight())).orElse(List.of());
	}

	private int slotAt(double mouseX, double mouseY, int count) {
		// Example with width 427 (centre 213), 4 slots and no offset: the row starts at 169, and
		// mouse x 200 gives floor(31 / 22) = slot 1. floor, unlike an int cast, turns a point just
		// left of the row into -1, not 0.
		int slot = (int)Math.floor((mouseX - this.width / 2 + count * 11 - CLIENT.offsetX.get()) / 22);
		// Example with height 240: the row top is 109, so mouse y 115 gives y 6, which is inside
		// the 22 pixel row.
		double y = mouseY - this.height / 2 + 11 - CLIENT.offsetY.get();
		return y >= 0 && y < 22 && slot >= 0 && slot < count ? slot : -1;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		List<ItemStack> items = items();
		// These are the same sums as in slotAt, so the boxes drawn and the hit test line up.
		// Change both together.
		int left = this.width / 2 - items.size() * 11 + CLIENT.offsetX.get(), top = this.height / 2 - 11 + CLIENT.offsetY.get();
		int hovered = slotAt(mouseX, mouseY, items.size());
		// Moving off the row keeps the previous selection, which onClose may still swap.
		this.selected = hovered < 0 ? this.selected : hovered;
		for (int i = 0; i < items.size(); ++i) {
			// The opacity setting scales the alpha byte, so 0.5 gives 127 << 24. The selected box
			// also gets grey 0x808080.
			guiGraphics.fill(left + i * 22, top, left + i * 22 + 22, top + 22, (int)(CLIENT.opacity.get() * 255) << 24 | (i == this.selected ? 0x808080 : 0));
			// The 16 pixel item is inset 3 pixels inside its 22 pixel box.
			guiGraphics.item(items.get(i), left + i * 22 + 3, top + 3);
			guiGraphics.itemDecorations(this.font, items.get(i), left + i * 22 + 3, top + 3);
		}
		// slotAt only returns an index below items.size(), so get(hovered) is in range once
		// hovered is not negative.
		if (hovered < 0 || items.get(hovered).isEmpty()) return;
		ItemStack stack = items.get(hovered);
		// showTooltip gives the full item tooltip with its image. Otherwise only the name is
		// shown.
		if (CLIENT.showTooltip.get()) guiGraphics.setTooltipForNextFrame(this.font, getTooltipFromItem(this.minecraft, stack), stack.getTooltipImage(), mouseX, mouseY);
		else guiGraphics.setTooltipForNextFrame(this.font, stack.getHoverName(), mouseX, mouseY);
	}

	@Override
	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		int slot = slotAt(event.x(), event.y(), items().size());
		if (slot < 0) return super.mouseClicked(event, doubleClick);
		// The button goes with the packet: 1 swaps with the off hand, any other button with the
		// main hand.
		PlatformClient.sendToServer(new ServerboundSwapToolPacket(slot, event.button()));
		// Cleared before onClose so that swapOnClose does not send a second swap.
		this.selected = -1;
		this.onClose();
		return true;
	}

	// Without hold to open, a second press of the key closes the screen.
	@Override
	public boolean keyPressed(KeyEvent event) {
		// Keys other than the open key, and every key under holdToOpen, go to Screen's default
		// handling.
		if (CLIENT.holdToOpen.get() || !OPEN_TOOLBELT.matches(event)) return super.keyPressed(event);
		this.onClose();
		return true;
	}

	@Override
	public void tick() {
		// Under holdToOpen the key state is polled each tick, and releasing it closes the screen.
		if (CLIENT.holdToOpen.get() && !Platform.isKeyDown(OPEN_TOOLBELT)) this.onClose();
	}

	// Closing without a click swaps the selected slot.
	@Override
	public void onClose() {
		// Always sent as button 0, so the selected slot swaps with the main hand.
		if (CLIENT.swapOnClose.get() && this.selected >= 0) PlatformClient.sendToServer(new ServerboundSwapToolPacket(this.selected, 0));
		super.onClose();
	}

	@Override
	public boolean isPauseScreen() {
		// The game keeps running while the belt screen is open.
		return false;
	}
}
