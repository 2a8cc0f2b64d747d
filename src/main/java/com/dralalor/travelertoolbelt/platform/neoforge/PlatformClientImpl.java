/*
 * Implements the client platform hooks for NeoForge. It reads render data stored under
 * ModClientEventHandler.BELT_KEY, sends packets through ClientPacketDistributor, and queries
 * Curios for a belt that counts only if its slot is visible.
 */
package com.dralalor.travelertoolbelt.platform.neoforge;

import com.dralalor.travelertoolbelt.item.ToolBeltItem;
import com.dralalor.travelertoolbelt.neoforge.handlers.ModClientEventHandler;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

import top.theillusivec4.curios.api.CuriosApi;

public class PlatformClientImpl
{
    public static ItemStack getBeltRenderState(HumanoidRenderState renderState)
    {
        return renderState.getRenderData(ModClientEventHandler.BELT_KEY);
    }

    public static void sendToServer(CustomPacketPayload payload) {
        ClientPacketDistributor.sendToServer(payload);
    }

    public static Optional<ItemStack> getPlatformSpecificCompatRendering(LivingEntity livingEntity)
    {
        // An AtomicReference lets the Curios callback set the result, because a lambda cannot
        // assign a local variable. It starts as EMPTY, which stays the answer for an entity with
        // no Curios inventory or no equipped belt.
        AtomicReference<ItemStack> toolbelt = new AtomicReference<>(ItemStack.EMPTY);
        CuriosApi.getCuriosInventory(livingEntity).ifPresent(curios -> {
            if (curios.isEquipped(p -> p.getItem() instanceof ToolBeltItem)) {
                // A belt in a slot with visibility off maps to EMPTY, so the method returns
                // Optional.empty and the belt is treated as absent for rendering.
                toolbelt.set(curios.findFirstCurio(t -> t.getItem() instanceof ToolBeltItem)
                        .map(slotResult -> slotResult.slotContext().visible() ? slotResult.stack() : ItemStack.EMPTY)
                        .orElse(ItemStack.EMPTY));
            }
        });
        return toolbelt.get().isEmpty() ? Optional.empty() : Optional.of(toolbelt.get());
    }
}
