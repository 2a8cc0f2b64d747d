package com.dralalor.travelertoolbelt.neoforge.handlers;

import com.dralalor.travelertoolbelt.TravelerToolBelt;
import com.dralalor.travelertoolbelt.ToolBeltHelper;
import com.dralalor.travelertoolbelt.client.renderer.BeltLayer;
import com.dralalor.travelertoolbelt.client.screens.tooltip.BeltTooltipComponent;
import com.dralalor.travelertoolbelt.client.screens.tooltip.ClientBeltTooltipComponent;
import com.dralalor.travelertoolbelt.handlers.LoaderClientHandler;
import com.dralalor.travelertoolbelt.handlers.ModClientHandler;
import com.dralalor.travelertoolbelt.handlers.ScreenHandler;
import com.dralalor.travelertoolbelt.platform.PlatformClient;
import com.google.common.reflect.TypeToken;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;
import net.minecraft.world.entity.player.PlayerModelType;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = TravelerToolBelt.MODID, dist = Dist.CLIENT)
public class ModClientEventHandler
{
	public static final ContextKey<ItemStack> BELT_KEY = new ContextKey<>(Identifier.fromNamespaceAndPath(TravelerToolBelt.MODID, "belt"));

	public ModClientEventHandler(IEventBus modBus, ModContainer container)
	{
		modBus.addListener(RegisterKeyMappingsEvent.class, event -> {
			event.registerCategory(ModClientHandler.CATEGORY);
			event.register(ModClientHandler.OPEN_TOOLBELT);
		});
		modBus.addListener(RegisterClientTooltipComponentFactoriesEvent.class, event -> event.register(BeltTooltipComponent.class, ClientBeltTooltipComponent::new));
		modBus.addListener(EntityRenderersEvent.RegisterLayerDefinitions.class, event -> event.registerLayerDefinition(ModClientHandler.BELT_LAYER, BeltLayer::createLayer));
		modBus.addListener(EntityRenderersEvent.AddLayers.class, event -> {
			for(PlayerModelType skin : event.getSkins())
			{
				AvatarRenderer<AbstractClientPlayer> renderer = event.getPlayerRenderer(skin);
				if(renderer != null) renderer.addLayer(new BeltLayer(renderer, event.getEntityModels()));
			}
		});
		// A belt in a hidden Curios slot is left out, so it is not drawn.
		modBus.addListener(RegisterRenderStateModifiersEvent.class, event -> event.registerEntityModifier(new TypeToken<AvatarRenderer<AbstractClientPlayer>>() {}, (AbstractClientPlayer player, AvatarRenderState state) ->
				state.setRenderData(BELT_KEY, (TravelerToolBelt.curiosLoaded ? PlatformClient.getPlatformSpecificCompatRendering(player) : ToolBeltHelper.getEquippedToolBelt(player).map(pair -> pair.getRight())).orElse(null))));
		NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, event -> LoaderClientHandler.tickClient());
		NeoForge.EVENT_BUS.addListener(ScreenEvent.Render.Post.class, event -> {
			Minecraft mc = Minecraft.getInstance();
			if(event.getScreen() instanceof AbstractContainerScreen<?> screen)
			{
				ScreenHandler.render(mc, mc.player, event.getGuiGraphics(), screen.getSlotUnderMouse(), event.getMouseX(), event.getMouseY());
			}
		});
	}
}
