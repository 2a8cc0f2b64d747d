/*
 * Draws the stored items of a BeltTooltipComponent in one horizontal row, but only while a shift
 * key is held. When shift is up, it reports zero width and height and draws nothing. Size and
 * drawing both read the same list, so the reported box matches what is drawn.
 */
package com.dralalor.travelertoolbelt.client.screens.tooltip;

import com.dralalor.travelertoolbelt.handlers.LoaderClientHandler;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.item.ItemStack;

public class ClientBeltTooltipComponent implements ClientTooltipComponent
{
    private final BeltTooltipComponent tooltipComponent;

    public ClientBeltTooltipComponent(BeltTooltipComponent tooltipComponent)
    {
        this.tooltipComponent = tooltipComponent;
    }

    public boolean show()
    {
        return LoaderClientHandler.isShiftPressed();
    }

    @Override
    public int getHeight(Font font)
    {
        if(show())
        {
            // One 20-pixel row fits an item icon. An empty belt takes no height, even with shift
            // held.
            return this.tooltipComponent.contents().isEmpty() ? 0 : 20;
        }
        return 0;
    }

    @Override
    public int getWidth(Font font)
    {
        if(show())
        {
            // Each item takes an 18-pixel cell, so three items need 54 pixels and an empty list
            // gives width 0.
            return this.tooltipComponent.contents().size() * 18;
        }
        return 0;
    }

    @Override
    public void extractText(GuiGraphicsExtractor guiGraphics, Font font, int mouseX, int mouseY) {}

    @Override
    public void extractImage(Font font, int x, int y, int width, int height, GuiGraphicsExtractor guiGraphics)
    {
        if(!show()) return;

        for(int i = 0; i < this.tooltipComponent.contents().size(); ++i)
        {
            // Items are placed left to right at the same 18-pixel step that getWidth uses, keeping
            // the row inside the reported width.
            this.renderItem(this.tooltipComponent.contents().get(i), x + i * 18, y, font, guiGraphics);
        }
    }

    private void renderItem(ItemStack stack, int x, int y, Font font, GuiGraphicsExtractor guiGraphics)
    {
        guiGraphics.fakeItem(stack, x, y);
        guiGraphics.itemDecorations(font, stack, x, y);
    }
}
