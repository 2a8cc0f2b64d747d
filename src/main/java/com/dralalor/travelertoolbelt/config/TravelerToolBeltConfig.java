/*
 * Builds the server and client config specs and keeps item and tag allow and deny sets derived
 * from the server lists. The static block builds both specs once, when the class loads. reload()
 * must then run after the config values are available, so that the four static sets are refilled.
 * Each config string is routed by its leading '#': tag entries go to the tag sets and plain names
 * go to the item sets.
 */
package com.dralalor.travelertoolbelt.config;

import com.google.common.collect.Sets;
import com.dralalor.travelertoolbelt.TravelerToolBelt;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class TravelerToolBeltConfig
{
	/**
	 * These four sets are filled by reload() from the server lists and stay empty until it runs.
	 */
	public static Set<Item> whitelist = Sets.newHashSet();
	public static Set<TagKey<Item>> tagWhitelist = Sets.newHashSet();
	public static Set<Item> blacklist = Sets.newHashSet();
	public static Set<TagKey<Item>> tagBlacklist = Sets.newHashSet();
	public static final ModConfigSpec serverSpec;
	public static final ModConfigSpec clientSpec;
	public static final Server SERVER;
	public static final Client CLIENT;

	public static class Server
	{
		public final SlotCounts slotCounts;
		public final ModConfigSpec.ConfigValue<List<? extends String>> whitelist;
		public final ModConfigSpec.ConfigValue<List<? extends String>> blacklist;
		public final ModConfigSpec.BooleanValue allowAllNonStackableItems;
		public final ModConfigSpec.BooleanValue allowAllItems;

		private Server(ModConfigSpec.Builder builder)
		{
			builder.comment("Server config settings").push("server");
			this.slotCounts = new SlotCounts(builder, "slotCount");
			// Entries must fully match REGISTRY_NAME_MATCHER. The same string list feeds both the
			// item set and the tag set in reload().
			this.whitelist = builder.worldRestart().comment("List of items allowed in the tool belt (this overrides the blacklist) (Use registry names or tags, for example: \"minecraft:apple\", \"#minecraft:planks\")")
					.defineList("whitelist", Collections.emptyList(), () -> "", mapping -> ((String)mapping).matches(REGISTRY_NAME_MATCHER));
			this.blacklist = builder.worldRestart().comment("List of items not allowed in the tool belt (the whitelist takes precedence) (Use registry names or tags, for example: \"minecraft:apple\", \"#minecraft:planks\")")
					.defineList("blacklist", Collections::emptyList, () -> "", mapping -> ((String)mapping).matches(REGISTRY_NAME_MATCHER));
			this.allowAllNonStackableItems = builder.comment("If true, all non-stackable items can be placed in the tool belt")
					.define("allowAllNonStackableItems", true);
			this.allowAllItems = builder.comment("If true, any item can be placed in the tool belt")
					.define("allowAllItems", false);
			builder.pop();
		}

		/**
		 * The pattern is an optional '#', a namespace of lowercase letters, digits, '_', '.' or
		 * '-', a colon, then a path that may also contain '/'. "#minecraft:planks" passes, while
		 * "Minecraft:Apple" fails on the upper case.
		 */
		private static final String REGISTRY_NAME_MATCHER = "(#?[a-z0-9_.-]+:[a-z0-9_/.-]+)";

		public static class SlotCounts
		{
			public final ModConfigSpec.IntValue leather;
			public final ModConfigSpec.IntValue copper;
			public final ModConfigSpec.IntValue iron;
			public final ModConfigSpec.IntValue gold;
			public final ModConfigSpec.IntValue diamond;
			public final ModConfigSpec.IntValue netherite;

			/**
			 * Each tier's slot count is limited to 1 through 20 and takes effect only after a
			 * world restart. The defaults rise from 2 for leather to 9 for netherite.
			 */
			public SlotCounts(ModConfigSpec.Builder builder, String key)
			{
				builder.push(key);
				this.leather = builder.worldRestart().defineInRange("leatherSlotCount", 2, 1, 20);
				this.copper = builder.worldRestart().defineInRange("copperSlotCount", 3, 1, 20);
				this.iron = builder.worldRestart().defineInRange("ironSlotCount", 4, 1, 20);
				this.gold = builder.worldRestart().defineInRange("goldSlotCount", 5, 1, 20);
				this.diamond = builder.worldRestart().defineInRange("diamondSlotCount", 7, 1, 20);
				this.netherite = builder.worldRestart().defineInRange("netheriteSlotCount", 9, 1, 20);
				builder.pop();
			}
		}
	}

	public static class Client
	{
		public final ModConfigSpec.BooleanValue swapOnClose;
		public final ModConfigSpec.BooleanValue holdToOpen;
		public final ModConfigSpec.BooleanValue showTooltip;
		public final ModConfigSpec.DoubleValue opacity;
		public final ModConfigSpec.IntValue offsetX;
		public final ModConfigSpec.IntValue offsetY;

		private Client(ModConfigSpec.Builder builder)
		{
			builder.comment("Client-only settings").push("client");
			this.swapOnClose = builder.comment("If true, the currently held item will be swapped with the selected tool belt slot when closing the tool belt GUI")
					.define("swapOnClose", true);
			this.holdToOpen = builder.comment("If true, the tool belt GUI will open only while the player holds the keybind. Otherwise, a single press will toggle the GUI")
					.define("holdToOpen", true);
			this.showTooltip = builder.comment("Displays the full tooltip when hovering over an item in the tool belt. If false, only the item name is shown")
					.define("showTooltip", false);
			this.opacity = builder.comment("Overlay opacity").defineInRange("opacity", 0.75D, 0.0D, 1.0D);
			// The range spans every int value, so any integer offset is accepted.
			this.offsetX = builder.comment("Overlay X offset (positive value moves right, negative moves left)").defineInRange("offsetX", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
			this.offsetY = builder.comment("Overlay Y offset (positive value moves down, negative moves up)").defineInRange("offsetY", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
			builder.pop();
		}
	}

	static
	{
		// configure runs the constructor on a fresh builder and returns the built object paired
		// with its finished spec.
		final Pair<Server, ModConfigSpec> serverPair = new ModConfigSpec.Builder().configure(Server::new);
		serverSpec = serverPair.getRight();
		SERVER = serverPair.getLeft();
		final Pair<Client, ModConfigSpec> clientPair = new ModConfigSpec.Builder().configure(Client::new);
		clientSpec = clientPair.getRight();
		CLIENT = clientPair.getLeft();
	}

	/**
	 * Each set is cleared before it is refilled, so entries removed from the config disappear and
	 * repeated calls don't accumulate. Each list is read twice, once for items and once for tags.
	 */
	public static void reload()
	{
		whitelist.clear();
		loadItemsFromConfig("whitelist", SERVER.whitelist.get(), whitelist);
		tagWhitelist.clear();
		loadTagsFromConfig("whitelist", SERVER.whitelist.get(), tagWhitelist);
		blacklist.clear();
		loadItemsFromConfig("blacklist", SERVER.blacklist.get(), blacklist);
		tagBlacklist.clear();
		loadTagsFromConfig("blacklist", SERVER.blacklist.get(), tagBlacklist);
	}

	public static void loadItemsFromConfig(String debugName, List<? extends String> configList, Set<Item> targetList)
	{
		for(String registryName : configList)
		{
			// Tag entries belong to loadTagsFromConfig, so they are skipped here.
			if(registryName.startsWith("#"))
			{
				continue;
			}

			Identifier res = Identifier.tryParse(registryName);

			// A name that parses but is not a registered item, such as one from a mod that isn't
			// loaded, is logged and skipped instead of being added.
			if(BuiltInRegistries.ITEM.containsKey(res))
			{
				targetList.add(BuiltInRegistries.ITEM.getValue(res));
			}
			else
			{
				TravelerToolBelt.LOGGER.warn("Invalid registry name in Traveler Tool Belt " + debugName + " config: " + registryName);
			}
		}
	}

	public static void loadTagsFromConfig(String debugName, List<? extends String> configList, Set<TagKey<Item>> targetList)
	{
		for(String registryName : configList)
		{
			if(!registryName.startsWith("#"))
			{
				continue;
			}

			// Stripping the '#' turns "#minecraft:planks" into the tag id minecraft:planks.
			String tagName = registryName.substring(1);
			Identifier res = Identifier.tryParse(tagName);

			// Only the syntax is checked here. A well-formed tag is added even if no item carries
			// it, unlike item names, which must exist in the registry.
			if(res != null)
			{
				targetList.add(TagKey.create(Registries.ITEM, res));
			}
			else
			{
				TravelerToolBelt.LOGGER.warn("Invalid registry name in Traveler Tool Belt " + debugName + " config: " + registryName);
			}
		}
	}
}
