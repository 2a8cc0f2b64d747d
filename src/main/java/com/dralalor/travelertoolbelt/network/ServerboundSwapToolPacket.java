/*
 * Carries a tool-swap request from client to server as two ints, a slot and a button. The stream
 * codec writes and reads them, ModNetwork registers the handler for this type, and handle passes
 * both values with the sending player to ToolBeltHelper.swapTool.
 */
package com.dralalor.travelertoolbelt.network;

import com.dralalor.travelertoolbelt.ToolBeltHelper;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

public record ServerboundSwapToolPacket(int slot, int button) implements CustomPacketPayload
{
    public static final Identifier ID = Identifier.fromNamespaceAndPath("travelertoolbelt", "swap_tool");
    public static final CustomPacketPayload.Type<ServerboundSwapToolPacket> TYPE = new CustomPacketPayload.Type<>(ID);

    /**
     * Field order here sets the wire format: slot is encoded first, then button, and both are read
     * back in that order into the record constructor.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ServerboundSwapToolPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT,
            t -> t.slot,
            ByteBufCodecs.INT,
            t -> t.button,
            ServerboundSwapToolPacket::new
    );

    public static void handle(Player player, int slot, int button)
    {
        ToolBeltHelper.swapTool(player, slot, button);
    }

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type()
    {
        return TYPE;
    }
}
