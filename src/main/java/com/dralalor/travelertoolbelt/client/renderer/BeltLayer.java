package com.dralalor.travelertoolbelt.client.renderer;

import com.dralalor.travelertoolbelt.TravelerToolBelt;
import com.dralalor.travelertoolbelt.handlers.ModClientHandler;
import com.dralalor.travelertoolbelt.item.ToolBeltItem;
import com.dralalor.travelertoolbelt.platform.PlatformClient;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the worn belt around the player's waist with its tier's texture.
 */
public class BeltLayer extends RenderLayer<AvatarRenderState, PlayerModel>
{
	private final ModelPart belt;

	public BeltLayer(RenderLayerParent<AvatarRenderState, PlayerModel> parent, EntityModelSet models)
	{
		super(parent);
		this.belt = models.bakeLayer(ModClientHandler.BELT_LAYER);
	}

	public static LayerDefinition createLayer()
	{
		MeshDefinition mesh = new MeshDefinition();
		mesh.getRoot().addOrReplaceChild("belt", CubeListBuilder.create().texOffs(0, 0).addBox(-4.5F, 9.5F, -2.5F, 9.0F, 2.0F, 5.0F), PartPose.ZERO);
		return LayerDefinition.create(mesh, 32, 16);
	}

	@Override
	public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, AvatarRenderState state, float yRot, float xRot)
	{
		ItemStack stack = PlatformClient.getBeltRenderState(state);
		if(stack == null || !(stack.getItem() instanceof ToolBeltItem)) return;
		Identifier texture = Identifier.fromNamespaceAndPath(TravelerToolBelt.MODID, "textures/entity/" + BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath() + ".png");
		collector.submitModelPart(this.belt, poseStack, RenderTypes.entityCutout(texture), lightCoords, OverlayTexture.NO_OVERLAY, null);
	}
}
