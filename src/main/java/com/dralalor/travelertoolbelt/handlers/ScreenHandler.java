/*
 * Draws a yellow '+' over each active, modifiable belt slot in an open container screen while the
 * player carries an item that ToolBeltHelper accepts. When the mouse is over one of those slots,
 * it also sets a tooltip. Creative players get no markers.
 */
package com.dralalor.travelertoolbelt.handlers;

import com.dralalor.travelertoolbelt.ToolBeltHelper;
import com.dralalor.travelertoolbelt.client.screens.tooltip.BeltTooltipComponent;
import com.dralalor.travelertoolbelt.item.ToolBeltItem;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class ScreenHandler
{
    public static void render(Minecraft mc, Player player, GuiGraphicsExtractor guiGraphics, Slot hoveredSlot, int mouseX, int mouseY)
    {
        if(!(mc.screen instanceof AbstractContainerScreen<?> screen)) return;
        if(ToolBeltItem.isCreative(player)) return;

        AbstractContainerMenu menu = screen.getMenu();
        ItemStack carried = menu.getCarried();
        // The value is reassigned for each matching slot, but it is passed to the tooltip only
        // when the match is the hovered slot.
        Optional<TooltipComponent> tooltip = Optional.empty();
        guiGraphics.pose().pushMatrix();

        for (Slot slot : menu.slots)
        {
            ItemStack slotStack = slot.getItem();
            // The carried-item check comes first, so when nothing is carried no slot is examined
            // further.
            if(!carried.isEmpty() && ToolBeltHelper.isItemValid(carried) && slotStack.getItem() instanceof ToolBeltItem && slot.allowModification(player) && slot.isActive())
            {
                tooltip = Optional.of(new BeltTooltipComponent(slotStack));
                // Offsets of 9 and 8 put the marker in the lower-right part of the slot.
                guiGraphics.text(mc.font, Component.literal("+").withStyle(ChatFormatting.YELLOW), slot.x + 9, slot.y + 8, 0xFFFFFFFF);

                if(slot == hoveredSlot)
                {
                    // The "add" line and the belt's stored items, which show only while shift is
                    // held, are queued for the next frame at the mouse position.
                    guiGraphics.setTooltipForNextFrame(mc.font, List.of(Component.translatable("screen.travelertoolbelt.add").withStyle(ChatFormatting.YELLOW)),
                            tooltip, mouseX, mouseY);
                }
            }
        }
        // This pops the matrix pushed before the loop, and the push and pop must stay paired.
        guiGraphics.pose().popMatrix();
    }
}
