/*
 * Gives common code one static entry point for services that differ by mod loader: item and
 * serializer lookup, key polling, mod presence checks and the accessory-slot compat lookup. Each
 * method forwards to the static method of the same name in PlatformImpl, and @ExpectPlatform marks
 * it as a per-loader hook.
 */
package com.dralalor.travelertoolbelt.platform;

import com.dralalor.travelertoolbelt.platform.neoforge.PlatformImpl;

import dev.architectury.injectables.annotations.ExpectPlatform;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.NormalCraftingRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;

import org.jetbrains.annotations.Contract;

public class Platform
{
    /**
     * Returns a Supplier rather than an Item, so the registry lookup happens when get is called
     * and not when getItem is called.
     */
    @Contract
    @ExpectPlatform
    public static Supplier<Item> getItem(Identifier id)
    {
        return PlatformImpl.getItem(id);
    }

    @Contract
    @ExpectPlatform
    public static Supplier<RecipeSerializer<? extends NormalCraftingRecipe>> getSerializer()
    {
        return PlatformImpl.getSerializer();
    }

    @ExpectPlatform
    public static boolean isKeyDown(KeyMapping keybind) {
        return PlatformImpl.isKeyDown(keybind);
    }

    @ExpectPlatform
    public static boolean isLoaded(String modId) {
        return PlatformImpl.isLoaded(modId);
    }
    @ExpectPlatform
    public static boolean isPlatformSpecificCompatModLoaded()
    {
        return PlatformImpl.isPlatformSpecificCompatModLoaded();
    }
    /**
     * Yields the tool belt found in the loader-specific accessory inventory, or an empty Optional
     * when none is equipped.
     */
    @ExpectPlatform
    public static Optional<ItemStack> getPlatformSpecificCompat(LivingEntity livingEntity)
    {
        return PlatformImpl.getPlatformSpecificCompat(livingEntity);
    }
}
