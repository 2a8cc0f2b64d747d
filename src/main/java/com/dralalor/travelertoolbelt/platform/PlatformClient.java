/*
 * Holds the client-only counterparts of Platform: reading the belt stack stored on a humanoid
 * render state, sending a payload to the server and finding a belt to render. Each one is
 * forwarded to PlatformClientImpl.
 */
package com.dralalor.travelertoolbelt.platform;

import com.dralalor.travelertoolbelt.platform.neoforge.PlatformClientImpl;

import dev.architectury.injectables.annotations.ExpectPlatform;

import java.util.Optional;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class PlatformClient
{
    @ExpectPlatform
    public static ItemStack getBeltRenderState(HumanoidRenderState renderState)
    {
        return PlatformClientImpl.getBeltRenderState(renderState);
    }

    @ExpectPlatform
    public static void sendToServer(CustomPacketPayload payload) {
        PlatformClientImpl.sendToServer(payload);
    }

    /**
     * Unlike Platform.getPlatformSpecificCompat, this lookup respects slot visibility, so a belt
     * in a hidden slot is not returned.
     */
    @ExpectPlatform
    public static Optional<ItemStack> getPlatformSpecificCompatRendering(LivingEntity livingEntity) {
        return PlatformClientImpl.getPlatformSpecificCompatRendering(livingEntity);
    }
}
