/*
 * Holds the non-empty items stored in a stack's container component as the data a belt tooltip
 * draws from. The list is read once, at construction.
 */
package com.dralalor.travelertoolbelt.client.screens.tooltip;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class BeltTooltipComponent implements TooltipComponent
{
    private List<ItemStack> contents = new ArrayList<>();

    public BeltTooltipComponent(ItemStack stack)
    {
        this.contents = loadStorage(stack);
    }

    public List<ItemStack> contents()
    {
        return this.contents;
    }

    public List<ItemStack> loadStorage(ItemStack stack)
    {
        if(!stack.has(DataComponents.CONTAINER))
        {
            return new ArrayList<>();
        }
        // Empty slots are filtered out, so a belt with items only in slots 0 and 3 yields a
        // two-element list.
        return new ArrayList<>(stack.get(DataComponents.CONTAINER).nonEmptyItemCopyStream().toList());
    }
}
