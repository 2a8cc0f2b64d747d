/*
 * Client-side helpers. tickClient turns presses of the open-belt key into opening the belt screen,
 * and isShiftPressed reports the live shift state that the belt tooltip uses to decide whether to
 * draw.
 */
package com.dralalor.travelertoolbelt.handlers;

import com.dralalor.travelertoolbelt.ToolBeltHelper;
import com.dralalor.travelertoolbelt.client.screens.BeltScreen;
import com.dralalor.travelertoolbelt.item.ToolBeltItem;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

import org.lwjgl.glfw.GLFW;

public class LoaderClientHandler
{
    public LoaderClientHandler() {}

	public static void tickClient()
	{
		Minecraft mc = Minecraft.getInstance();
		Player player = mc.player;
		if(player == null) return;

		// The loop runs until consumeClick returns false, so every buffered press is handled.
		// Presses made while a screen is open, the GUI is hidden or the player is spectating are
		// consumed and dropped.
		while(ModClientHandler.OPEN_TOOLBELT.consumeClick()) {
			if (mc.screen == null && !mc.options.hideGui && mc.gameMode.getPlayerMode() != GameType.SPECTATOR) {
				// A belt held in the main hand blocks opening, and the player sees an overlay
				// message instead.
				if (player.getItemInHand(InteractionHand.MAIN_HAND).getItem() instanceof ToolBeltItem) {
					player.sendOverlayMessage(Component.translatable("screen.travelertoolbelt.cannot_open"));
					continue;
				}

				// The screen opens only if a belt is equipped; otherwise the press has no effect.
				ToolBeltHelper.getEquippedToolBelt(player).ifPresent(pair -> mc.setScreen(new BeltScreen()));
			}
		}
	}

	public static boolean isShiftPressed()
	{
		// Either shift key counts.
		return GLFW.glfwGetKey(Minecraft.getInstance().getWindow().handle(), GLFW.GLFW_KEY_LEFT_SHIFT) == GLFW.GLFW_PRESS || GLFW.glfwGetKey(Minecraft.getInstance().getWindow().handle(), GLFW.GLFW_KEY_RIGHT_SHIFT) == GLFW.GLFW_PRESS;
	}
}
