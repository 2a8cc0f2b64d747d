/*
 * Provides the NeoForge side of Platform. It supplies registry-backed items and the serializer
 * from ModItems and ModRecipeSerializers, polls raw key and mouse state, checks ModList, and
 * searches Curios for the tool belt.
 */
package com.dralalor.travelertoolbelt.platform.neoforge;

import com.mojang.blaze3d.platform.InputConstants;
import com.dralalor.travelertoolbelt.TravelerToolBelt;
import com.dralalor.travelertoolbelt.item.ToolBeltItem;
import com.dralalor.travelertoolbelt.neoforge.init.ModItems;
import com.dralalor.travelertoolbelt.neoforge.init.ModRecipeSerializers;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.NormalCraftingRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.fml.ModList;

import org.lwjgl.glfw.GLFW;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

public class PlatformImpl {
    public static Supplier<Item> getItem(Identifier id) {
        // The registry lookup runs on each get call rather than once, so it sees the registry as
        // it is at that moment.
        return () -> ModItems.ITEMS.getRegistry().get().getValue(id);
    }

    public static Supplier<RecipeSerializer<? extends NormalCraftingRecipe>> getSerializer() {
        return ModRecipeSerializers.BELT_SHAPED;
    }

    /**
     * Polls the physical key or mouse button through the window instead of the mapping's tracked
     * pressed state. An unbound mapping returns false before its key is read.
     */
    public static boolean isKeyDown(KeyMapping keybind) {
        if (keybind.isUnbound()) {
            return false;
        }

        return switch (keybind.getKey().getType()) {
            case KEYSYM -> InputConstants.isKeyDown(Minecraft.getInstance().getWindow(), keybind.getKey().getValue());
            // GLFW reports GLFW_PRESS for a held mouse button.
            case MOUSE -> GLFW.glfwGetMouseButton(Minecraft.getInstance().getWindow().handle(), keybind.getKey().getValue()) == GLFW.GLFW_PRESS;
            // Other input types, such as scan codes, fall back to the mapping's own isDown.
            default -> keybind.isDown();
        };
    }

    public static boolean isLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }

    public static boolean isPlatformSpecificCompatModLoaded() {
        // Returns a flag held in TravelerToolBelt rather than asking ModList on each call.
        return TravelerToolBelt.curiosLoaded;
    }

    /**
     * Runs the same Curios search as the client rendering lookup but without the visibility check,
     * so a belt in a hidden slot is still returned.
     */
    public static Optional<ItemStack> getPlatformSpecificCompat(LivingEntity livingEntity) {
        AtomicReference<ItemStack> toolbelt = new AtomicReference<>(ItemStack.EMPTY);
        CuriosApi.getCuriosInventory(livingEntity).ifPresent(curios -> {
            if (curios.isEquipped(p -> p.getItem() instanceof ToolBeltItem)) {
                toolbelt.set(curios.findFirstCurio(t -> t.getItem() instanceof ToolBeltItem)
                        .map(SlotResult::stack)
                        .orElse(ItemStack.EMPTY));
            }
        });
        return toolbelt.get().isEmpty() ? Optional.empty() : Optional.of(toolbelt.get());
    }
}
