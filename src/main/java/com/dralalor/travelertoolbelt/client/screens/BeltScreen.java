package com.dralalor.travelertoolbelt.client.screens;

import com.dralalor.travelertoolbelt.ToolBeltHelper;
import com.dralalor.travelertoolbelt.config.TravelerToolBeltConfig;
import com.dralalor.travelertoolbelt.handlers.ModClientHandler;
import com.dralalor.travelertoolbelt.item.ToolBeltItem;
import com.dralalor.travelertoolbelt.network.ServerboundSwapToolPacket;
import com.dralalor.travelertoolbelt.platform.Platform;
import com.dralalor.travelertoolbelt.platform.PlatformClient;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * One box per belt slot in a row; clicking a box swaps that slot with the hand.
 */
public class BeltScreen extends Screen
{
	private static final int SLOT_SIZE = 22;
	private int selected = -1;

	public BeltScreen()
	{
		super(Component.translatable("screen.travelertoolbelt.title"));
	}

	private List<ItemStack> items()
	{
		return ToolBeltHelper.getEquippedToolBelt(this.minecraft.player).map(pair -> (List<ItemStack>)ToolBeltItem.getItems(pair.getRight())).orElse(List.of());
	}

	private int left(int count)
	{
		return this.width / 2 - count * SLOT_SIZE / 2 + TravelerToolBeltConfig.CLIENT.offsetX.get();
	}

	private int top()
	{
		return this.height / 2 - SLOT_SIZE / 2 + TravelerToolBeltConfig.CLIENT.offsetY.get();
	}

	private int slotAt(double mouseX, double mouseY, int count)
	{
		int slot = (int)Math.floor((mouseX - left(count)) / SLOT_SIZE);
		return mouseY >= top() && mouseY < top() + SLOT_SIZE && slot >= 0 && slot < count ? slot : -1;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick)
	{
		List<ItemStack> items = items();
		int background = (int)(TravelerToolBeltConfig.CLIENT.opacity.get() * 255) << 24;
		int hovered = slotAt(mouseX, mouseY, items.size());
		if(hovered >= 0) this.selected = hovered;

		for(int i = 0; i < items.size(); ++i)
		{
			int x = left(items.size()) + i * SLOT_SIZE;
			guiGraphics.fill(x, top(), x + SLOT_SIZE, top() + SLOT_SIZE, i == this.selected ? background | 0x808080 : background);
			guiGraphics.item(items.get(i), x + 3, top() + 3);
			guiGraphics.itemDecorations(this.font, items.get(i), x + 3, top() + 3);
		}

		if(hovered >= 0 && !items.get(hovered).isEmpty())
		{
			ItemStack stack = items.get(hovered);
			if(TravelerToolBeltConfig.CLIENT.showTooltip.get())
			{
				guiGraphics.setTooltipForNextFrame(this.font, getTooltipFromItem(this.minecraft, stack), stack.getTooltipImage(), mouseX, mouseY);
			}
			else
			{
				guiGraphics.setTooltipForNextFrame(this.font, stack.getHoverName(), mouseX, mouseY);
			}
		}
	}

	@Override
	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick)
	{
		int slot = slotAt(event.x(), event.y(), items().size());
		if(slot < 0) return super.mouseClicked(event, doubleClick);
		PlatformClient.sendToServer(new ServerboundSwapToolPacket(slot, event.button()));
		this.selected = -1;
		this.onClose();
		return true;
	}

	@Override
	public boolean keyPressed(KeyEvent event)
	{
		if(!TravelerToolBeltConfig.CLIENT.holdToOpen.get() && ModClientHandler.OPEN_TOOLBELT.matches(event))
		{
			this.onClose();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	public void tick()
	{
		if(TravelerToolBeltConfig.CLIENT.holdToOpen.get() && !Platform.isKeyDown(ModClientHandler.OPEN_TOOLBELT))
		{
			this.onClose();
		}
	}

	@Override
	public void onClose()
	{
		if(TravelerToolBeltConfig.CLIENT.swapOnClose.get() && this.selected >= 0)
		{
			PlatformClient.sendToServer(new ServerboundSwapToolPacket(this.selected, 0));
		}
		super.onClose();
	}

	@Override
	public boolean isPauseScreen()
	{
		return false;
	}
}
