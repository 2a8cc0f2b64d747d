package com.dralalor.travelertoolbelt.neoforge;

import com.dralalor.travelertoolbelt.TravelerToolBelt;
import com.dralalor.travelertoolbelt.config.TravelerToolBeltConfig;
import com.dralalor.travelertoolbelt.neoforge.init.ModItems;
import com.dralalor.travelertoolbelt.neoforge.init.ModNetwork;
import com.dralalor.travelertoolbelt.neoforge.init.ModRecipeSerializers;
import com.dralalor.travelertoolbelt.platform.Platform;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod(TravelerToolBelt.MODID)
public class TravelerToolBeltNeoForge
{
	public TravelerToolBeltNeoForge(IEventBus modBus, ModContainer container)
	{
		container.registerConfig(ModConfig.Type.SERVER, TravelerToolBeltConfig.serverSpec);
		container.registerConfig(ModConfig.Type.CLIENT, TravelerToolBeltConfig.clientSpec);
		ModItems.ITEMS.register(modBus);
		ModRecipeSerializers.SERIALIZERS.register(modBus);
		modBus.addListener(RegisterPayloadHandlersEvent.class, event -> ModNetwork.register(event.registrar("1")));
		modBus.addListener(ModConfigEvent.Loading.class, this::onConfig);
		modBus.addListener(ModConfigEvent.Reloading.class, this::onConfig);
		TravelerToolBelt.curiosLoaded = Platform.isLoaded("curios");
	}

	private void onConfig(ModConfigEvent event)
	{
		if(event.getConfig().getSpec() == TravelerToolBeltConfig.serverSpec)
		{
			TravelerToolBeltConfig.reload();
		}
	}
}
