/*
 * Creates a deferred registry of recipe serializers under the travelertoolbelt namespace. Its one
 * entry, belt_shaped, supplies the existing ShapedBeltRecipe.SERIALIZER instance.
 */
package com.dralalor.travelertoolbelt.neoforge.init;

import com.dralalor.travelertoolbelt.recipe.ShapedBeltRecipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.NormalCraftingRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "travelertoolbelt");
    /**
     * PlatformImpl.getSerializer returns this holder as a Supplier, so callers get the serializer
     * only when they call get on it.
     */
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<? extends NormalCraftingRecipe>> BELT_SHAPED = SERIALIZERS.register("belt_shaped", () -> ShapedBeltRecipe.SERIALIZER);
}
