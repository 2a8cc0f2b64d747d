/*
 * Wraps an ordinary ShapedRecipe and hands it matching, placement and the base result, then copies
 * a belt's contents onto that result. Both codecs reuse the shaped recipe's codecs and convert at
 * the edges, so the data format is the same as for a plain shaped recipe. The serializer is
 * returned through Platform.getSerializer.
 */
package com.dralalor.travelertoolbelt.recipe;

import com.dralalor.travelertoolbelt.item.ToolBeltItem;
import com.dralalor.travelertoolbelt.platform.Platform;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;

// A shaped recipe whose result keeps the contents of the belt in the grid.
public class ShapedBeltRecipe extends NormalCraftingRecipe {
	/**
	 * Decoding wraps the shaped recipe and encoding unwraps it, so no extra fields are read or
	 * written.
	 */
	public static final MapCodec<ShapedBeltRecipe> MAP_CODEC = ShapedRecipe.MAP_CODEC.xmap(ShapedBeltRecipe::new, recipe -> recipe.shaped);
	public static final StreamCodec<RegistryFriendlyByteBuf, ShapedBeltRecipe> STREAM_CODEC = ShapedRecipe.STREAM_CODEC.map(ShapedBeltRecipe::new, recipe -> recipe.shaped);
	public static final RecipeSerializer<ShapedBeltRecipe> SERIALIZER = new RecipeSerializer<>(MAP_CODEC, STREAM_CODEC);

	private final ShapedRecipe shaped;

	public ShapedBeltRecipe(ShapedRecipe shaped) {
		// Notification, category and group are copied from the inner recipe, so the recipe book
		// treats both alike.
		super(new Recipe.CommonInfo(shaped.showNotification()), new CraftingRecipe.CraftingBookInfo(shaped.category(), shaped.group()));
		this.shaped = shaped;
	}

	@Override
	public boolean matches(CraftingInput input, Level level) {
		return this.shaped.matches(input, level);
	}

	@Override
	public ItemStack assemble(CraftingInput input) {
		ItemStack belt = this.shaped.assemble(input);
		// Only the first belt in grid order that has stored contents counts. Example: an iron belt
		// holding [pickaxe, empty, ingot] gives a gold belt with the same three entries. With no
		// such belt the result keeps whatever the inner recipe gave it.
		input.items().stream().filter(stack -> stack.getItem() instanceof ToolBeltItem && stack.has(DataComponents.CONTAINER)).findFirst()
				.ifPresent(stack -> belt.set(DataComponents.CONTAINER, stack.get(DataComponents.CONTAINER)));
		return belt;
	}

	@Override
	public RecipeSerializer<? extends NormalCraftingRecipe> getSerializer() {
		return Platform.getSerializer().get();
	}

	@Override
	protected PlacementInfo createPlacementInfo() {
		return this.shaped.placementInfo();
	}
}
