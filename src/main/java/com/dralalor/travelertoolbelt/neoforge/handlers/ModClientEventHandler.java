/*
 * Client-only entry point. On the mod bus it registers the key category and open key, and the
 * factory that turns BeltTooltipComponent into ClientBeltTooltipComponent. On the game bus it
 * forwards every client tick to LoaderClientHandler.tickClient. After each container screen
 * renders, it calls ScreenHandler.render with the slot under the mouse.
 */
package com.dralalor.travelertoolbelt.neoforge.handlers;

import com.dralalor.travelertoolbelt.TravelerToolBelt;
import com.dralalor.travelertoolbelt.client.screens.tooltip.*;
import com.dralalor.travelertoolbelt.handlers.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;

/**
 * dist CLIENT loads this class only on the client.
 */
@Mod(value = TravelerToolBelt.MODID, dist = Dist.CLIENT)
public class ModClientEventHandler {
	/**
	 * A context key with the id travelertoolbelt:belt, typed to ItemStack.
	 */
	public static final ContextKey<ItemStack> BELT_KEY = new ContextKey<>(Identifier.fromNamespaceAndPath(TravelerToolBelt.MODID, "belt"));

	public ModClientEventHandler(IEventBus modBus, ModContainer container) {
		modBus.addListener(RegisterKeyMappingsEvent.class, event -> {
			// The category is registered before the mapping that belongs to it.
			event.registerCategory(ModClientHandler.CATEGORY);
			event.register(ModClientHandler.OPEN_TOOLBELT);
		});
		modBus.addListener(RegisterClientTooltipComponentFactoriesEvent.class, event -> event.register(BeltTooltipComponent.class, ClientBeltTooltipComponent::new));
		// Uses the Post phase, so tickClient runs after the client's own tick work.
		NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, event -> LoaderClientHandler.tickClient());
		NeoForge.EVENT_BUS.addListener(ScreenEvent.Render.Post.class, event -> {
			Minecraft mc = Minecraft.getInstance();
			// Only container screens get this. The slot under the mouse may be null, and since it
			// runs after the screen has drawn, anything drawn here goes on top.
			if (event.getScreen() instanceof AbstractContainerScreen<?> screen) ScreenHandler.render(mc, mc.player, event.getGuiGraphics(), screen.getSlotUnderMouse(), event.getMouseX(), event.getMouseY());
		});
	}
}
