/*
 * Defines the key mapping that opens the belt, bound to R by default under a mod-specific controls
 * category, plus the model layer location for the belt model.
 */
package com.dralalor.travelertoolbelt.handlers;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;

public class ModClientHandler
{
	public static final KeyMapping.Category CATEGORY = new KeyMapping.Category(Identifier.fromNamespaceAndPath("travelertoolbelt", "controls"));
	
	public static final KeyMapping OPEN_TOOLBELT = new KeyMapping("key.travelertoolbelt.open_toolbelt", GLFW.GLFW_KEY_R, ModClientHandler.CATEGORY);
	
	//Belt Model
	public static ModelLayerLocation BELT_LAYER = new ModelLayerLocation(Identifier.fromNamespaceAndPath("travelertoolbelt", "belt"), "main");
}
