/*
 * Mod entry point. It registers the server and client config specs, the item and recipe serializer
 * registers and the network payloads on the mod bus, and records whether Curios is present. Server
 * config loading and reloading both rebuild the cached lists through
 * TravelerToolBeltConfig.reload.
 */
package com.dralalor.travelertoolbelt;

import com.dralalor.travelertoolbelt.config.TravelerToolBeltConfig;
import com.dralalor.travelertoolbelt.neoforge.init.*;
import com.dralalor.travelertoolbelt.platform.Platform;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(TravelerToolBelt.MODID)
public class TravelerToolBelt
{
	public static final String MODID = "travelertoolbelt";
	public static final Logger LOGGER = LoggerFactory.getLogger(MODID);
	/**
	 * Set once in the constructor and read elsewhere as a static flag.
	 */
	public static boolean curiosLoaded;

	public TravelerToolBelt(IEventBus modBus, ModContainer container) {
		container.registerConfig(ModConfig.Type.SERVER, TravelerToolBeltConfig.serverSpec);
		container.registerConfig(ModConfig.Type.CLIENT, TravelerToolBeltConfig.clientSpec);
		ModItems.ITEMS.register(modBus);
		ModRecipeSerializers.SERIALIZERS.register(modBus);
		// Payloads are registered under network version "1" when the event fires, not here.
		modBus.addListener(RegisterPayloadHandlersEvent.class, event -> ModNetwork.register(event.registrar("1")));
		modBus.addListener(ModConfigEvent.Loading.class, this::onConfig);
		modBus.addListener(ModConfigEvent.Reloading.class, this::onConfig);
		curiosLoaded = Platform.isLoaded("curios");
	}

	private void onConfig(ModConfigEvent event) {
		// The spec is compared by identity. Client config events are ignored because client values
		// are read with get() on each use.
		if (event.getConfig().getSpec() == TravelerToolBeltConfig.serverSpec) TravelerToolBeltConfig.reload();
	}
}
