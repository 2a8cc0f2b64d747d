package com.dralalor.travelertoolbelt.neoforge.handlers;

import com.dralalor.travelertoolbelt.ToolBeltHelper;
import com.dralalor.travelertoolbelt.TravelerToolBelt;
import com.dralalor.travelertoolbelt.client.screens.tooltip.*;
import com.dralalor.travelertoolbelt.handlers.*;
import com.dralalor.travelertoolbelt.item.ToolBeltItem;
import com.dralalor.travelertoolbelt.platform.PlatformClient;
import com.google.common.reflect.TypeToken;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;
import net.minecraft.world.entity.player.PlayerModelType;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = TravelerToolBelt.MODID, dist = Dist.CLIENT)
public class ModClientEventHandler {
	public static final ContextKey<ItemStack> BELT_KEY = new ContextKey<>(Identifier.fromNamespaceAndPath(TravelerToolBelt.MODID, "belt"));

	public ModClientEventHandler(IEventBus modBus, ModContainer container) {
		modBus.addListener(RegisterKeyMappingsEvent.class, event -> {
			event.registerCategory(ModClientHandler.CATEGORY);
			event.register(ModClientHandler.OPEN_TOOLBELT);
		});
		modBus.addListener(RegisterClientTooltipComponentFactoriesEvent.class, event -> event.register(BeltTooltipComponent.class, ClientBeltTooltipComponent::new));
		modBus.addListener(EntityRenderersEvent.RegisterLayerDefinitions.class, event -> event.registerLayerDefinition(ModClientHandler.BELT_LAYER, BeltLayer::createLayer));
		modBus.addListener(EntityRenderersEvent.AddLayers.class, event -> {
			for (PlayerModelType skin : event.getSkins()) {
				AvatarRenderer<AbstractClientPlayer> renderer = event.getPlayerRenderer(skin);
				if (renderer != null) renderer.addLayer(new BeltLayer(renderer, event.getEntityModels()));
			}
		});
		// With Curios, a belt in a hidden slot is left out, so it is not drawn.
		modBus.addListener(RegisterRenderStateModifiersEvent.class, event -> event.registerEntityModifier(new TypeToken<AvatarRenderer<AbstractClientPlayer>>() {}, (AbstractClientPlayer player, AvatarRenderState state) ->
				state.setRenderData(BELT_KEY, (TravelerToolBelt.curiosLoaded ? PlatformClient.getPlatformSpecificCompatRendering(player) : ToolBeltHelper.getEquippedToolBelt(player).map(pair -> pair.getRight())).orElse(null))));
		NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, event -> LoaderClientHandler.tickClient());
		NeoForge.EVENT_BUS.addListener(ScreenEvent.Render.Post.class, event -> {
			Minecraft mc = Minecraft.getInstance();
			if (event.getScreen() instanceof AbstractContainerScreen<?> screen) ScreenHandler.render(mc, mc.player, event.getGuiGraphics(), screen.getSlotUnderMouse(), event.getMouseX(), event.getMouseY());
		});
	}

	/**
	 * Draws the worn belt around the player's waist with its tier's texture.
	 */
	public static class BeltLayer extends RenderLayer<AvatarRenderState, PlayerModel> {
		private final ModelPart belt;

		public BeltLayer(RenderLayerParent<AvatarRenderState, PlayerModel> parent, EntityModelSet models) {
			super(parent);
			this.belt = models.bakeLayer(ModClientHandler.BELT_LAYER);
		}

		public static LayerDefinition createLayer() {
			MeshDefinition mesh = new MeshDefinition();
			mesh.getRoot().addOrReplaceChild("belt", CubeListBuilder.create().texOffs(0, 0).addBox(-4.5F, 9.5F, -2.5F, 9.0F, 2.0F, 5.0F), PartPose.ZERO);
			return LayerDefinition.create(mesh, 32, 16);
		}

		@Override
		public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, AvatarRenderState state, float yRot, float xRot) {
			ItemStack stack = PlatformClient.getBeltRenderState(state);
			if (stack == null || !(stack.getItem() instanceof ToolBeltItem)) return;
			Identifier texture = Identifier.fromNamespaceAndPath(TravelerToolBelt.MODID, "textures/entity/" + BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath() + ".png");
			collector.submitModelPart(this.belt, poseStack, RenderTypes.entityCutout(texture), lightCoords, OverlayTexture.NO_OVERLAY, null);
		}
	}
}
