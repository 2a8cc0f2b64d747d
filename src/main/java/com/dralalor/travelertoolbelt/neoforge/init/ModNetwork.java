/*
 * Registers the tool-swap payload as client-to-server. Its handler passes the sending player, slot
 * and button to ServerboundSwapToolPacket.handle through enqueueWork, so the swap runs on the main
 * game thread.
 */
package com.dralalor.travelertoolbelt.neoforge.init;

import com.dralalor.travelertoolbelt.network.ServerboundSwapToolPacket;

import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ModNetwork {
    public static void register(PayloadRegistrar registrar) {
        registrar.playToServer(ServerboundSwapToolPacket.TYPE, ServerboundSwapToolPacket.STREAM_CODEC,
                (payload, context) -> context.enqueueWork(() -> ServerboundSwapToolPacket.handle(context.player(), payload.slot(), payload.button())));
    }
}
