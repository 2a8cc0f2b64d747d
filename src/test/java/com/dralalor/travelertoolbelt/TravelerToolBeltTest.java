package com.dralalor.travelertoolbelt;

import com.dralalor.travelertoolbelt.client.screens.BeltScreen;
import com.dralalor.travelertoolbelt.client.screens.tooltip.*;
import com.dralalor.travelertoolbelt.item.ToolBeltItem;
import com.dralalor.travelertoolbelt.network.ServerboundSwapToolPacket;
import com.dralalor.travelertoolbelt.recipe.ShapedBeltRecipe;

import java.io.*;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.input.*;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.registries.DeferredItem;

import org.junit.jupiter.api.*;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

import static com.dralalor.travelertoolbelt.ToolBeltHelper.*;
import static com.dralalor.travelertoolbelt.config.TravelerToolBeltConfig.*;
import static com.dralalor.travelertoolbelt.handlers.ModClientHandler.OPEN_TOOLBELT;
import static com.dralalor.travelertoolbelt.neoforge.init.ModItems.*;
import static com.dralalor.travelertoolbelt.platform.PlatformClient.sendToServer;
import static net.minecraft.client.main.Main.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

class TravelerToolBeltTest {
	static final Minecraft MC = boot();
	final Player player = MC.player;
	final ItemStack pickaxe = new ItemStack(Items.IRON_PICKAXE), ingot = new ItemStack(Items.IRON_INGOT), empty = ItemStack.EMPTY;
	final TagKey<Item> ingots = TagKey.create(null, Identifier.withDefaultNamespace("ingots"));

	ItemStack belt(DeferredItem<ToolBeltItem> item, ItemStack... contents) {
		ItemStack belt = new ItemStack(item.get());
		ToolBeltItem.setItems(belt, List.of(contents));
		return belt;
	}

	String drawn() {
		SubmitNodeCollector collector = new SubmitNodeCollector();
		PLAYER_RENDERERS.get(PlayerModelType.WIDE).submit(MC.player, collector);
		return collector.submitted.toString();
	}

	@BeforeEach
	void clear() {
		for (int i = 0; i < 41; i++) player.getInventory().setItem(i, empty);
	}

	@Test
	void boot() {
		assertEquals("[2, 3, 4, 5, 7, 9]", net.minecraft.core.registries.BuiltInRegistries.ITEM.entries.values().stream().filter(item -> item instanceof ToolBeltItem).map(item -> ((ToolBeltItem)item).getSlotCount()).toList().toString());
		assertSame(ShapedBeltRecipe.SERIALIZER, new ShapedBeltRecipe(null, null, null, null).getSerializer());
		assertFalse(TravelerToolBelt.curiosLoaded);
		SERVER.slotCounts.iron.set(6);
		assertEquals(6, ToolBeltItem.getItems(belt(IRON_BELT)).size());
		SERVER.slotCounts.iron.set(4);
	}

	@Test
	void configReload() {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log));
		SERVER.blacklist.set(List.of("minecraft:iron_ingot", "#minecraft:ingots", "minecraft:nope"));
		MOD_BUS.post(new ModConfigEvent.Reloading(CONTAINER.configs.get(0)));
		assertEquals(List.of(Set.of(), Set.of(Items.IRON_INGOT), Set.of(ingots)), List.of(whitelist, blacklist, tagBlacklist));
		assertTrue(log.toString().contains("blacklist config: minecraft:nope"));
		SERVER.blacklist.set(List.of());
		reload();
	}

	@Test
	void itemValidity() {
		assertTrue(isItemValid(pickaxe) && !isItemValid(ingot));
		Items.IRON_INGOT.tags.add(ingots);
		tagWhitelist.add(ingots);
		tagBlacklist.add(ingots);
		blacklist.add(Items.IRON_PICKAXE);
		assertTrue(isItemValid(ingot) && !isItemValid(pickaxe));
		SERVER.allowAllItems.set(true);
		assertTrue(isItemValid(pickaxe));
		SERVER.allowAllItems.set(false);
		blacklist.clear();
		SERVER.allowAllNonStackableItems.set(false);
		assertFalse(isItemValid(pickaxe));
		SERVER.allowAllNonStackableItems.set(true);
		reload();
	}

	@Test
	void carriedToolGoesIntoTheBelt() {
		AbstractContainerMenu menu = new AbstractContainerMenu();
		SlotAccess carried = new SlotAccess() {
			public ItemStack get() { return menu.getCarried(); }
			public boolean set(ItemStack stack) { menu.setCarried(stack); return true; }
		};
		ItemStack belt = belt(LEATHER_BELT, empty, pickaxe), roomy = belt(IRON_BELT);
		assertTrue(belt.getItem().overrideOtherStackedOnMe(belt, pickaxe, null, null, player, carried));
		assertEquals("[1 minecraft:iron_pickaxe, 1 minecraft:iron_pickaxe]0 minecraft:air", ToolBeltItem.getItems(belt) + "" + menu.getCarried());
		player.creative = true;
		for (ItemStack stack : List.of(ingot, pickaxe)) {
			assertFalse(belt.getItem().overrideOtherStackedOnMe(belt, pickaxe, null, null, player, carried) || roomy.getItem().overrideOtherStackedOnMe(roomy, stack, null, null, player, carried));
			player.creative = false;
		}
		assertTrue(menu.getCarried().isEmpty() && ToolBeltItem.getItems(roomy).stream().allMatch(ItemStack::isEmpty));
	}

	@Test
	void containerScreenMarksBelts() {
		player.getInventory().setItem(9, belt(IRON_BELT));
		AbstractContainerMenu menu = new AbstractContainerMenu();
		menu.slots.add(new Slot(player.getInventory(), 9, 8, 8));
		menu.setCarried(pickaxe);
		MC.setScreen(new AbstractContainerScreen<>(menu, Component.literal("chest")));
		assertEquals(List.of("text + 17,16", "tooltip [screen.travelertoolbelt.add] image"), MC.render(10, 10).drawn);
		player.creative = true;
		assertEquals(List.of(), MC.render(10, 10).drawn);
		player.creative = false;
	}

	@Test
	void tooltipShowsToolsWithShiftOnly() {
		BeltTooltipComponent tooltip = (BeltTooltipComponent)belt(IRON_BELT, pickaxe, empty, pickaxe).getTooltipImage().get();
		ClientTooltipComponent client = ClientTooltipComponent.create(tooltip);
		assertEquals(2, tooltip.contents().size());
		assertEquals(0, ((ClientBeltTooltipComponent)client).getHeight(MC.font) + client.getWidth(MC.font));
	}

	@Test
	void keyOpensTheScreen() {
		OPEN_TOOLBELT.click();
		MC.tick();
		assertNull(MC.screen);
		player.getInventory().setItem(5, belt(IRON_BELT));
		OPEN_TOOLBELT.click();
		MC.tick();
		assertInstanceOf(BeltScreen.class, MC.screen);
		player.getInventory().setItem(0, belt(IRON_BELT));
		OPEN_TOOLBELT.click();
		MC.tick();
		assertEquals("screen.travelertoolbelt.cannot_open", player.overlayMessage.getString());
		assertNull(MC.screen);
	}

	@Test
	void clickSwapsOnTheServer() {
		ItemStack belt = belt(IRON_BELT, ingot, pickaxe);
		player.getInventory().setItem(5, belt);
		MC.setScreen(new BeltScreen());
		// Four 22 pixel boxes centred on a 427 by 240 screen: slot 1 spans x 191 to 212 and y 109 to 130.
		MC.screen.mouseClicked(new MouseButtonEvent(200, 115, 0), false);
		sendToServer(new ServerboundSwapToolPacket(4, 0));
		player.setItemInHand(OFF_HAND, ingot);
		sendToServer(new ServerboundSwapToolPacket(1, 1));
		assertEquals("[1 minecraft:iron_ingot, 0 minecraft:air, 0 minecraft:air, 0 minecraft:air]1 minecraft:iron_pickaxe", ToolBeltItem.getItems(belt) + "" + player.getItemInHand(MAIN_HAND));
		player.setItemInHand(OFF_HAND, empty);
		sendToServer(new ServerboundSwapToolPacket(0, 1));
		assertEquals(ingot, player.getItemInHand(OFF_HAND));
		assertNull(MC.screen);
	}

	@Test
	void closingSwapsTheSelectedSlotWithSwapOnClose() {
		player.getInventory().setItem(5, belt(IRON_BELT, pickaxe));
		CLIENT.swapOnClose.set(false);
		for (int i = 0; i < 2; i++) {
			assertTrue(player.getItemInHand(MAIN_HAND).isEmpty());
			MC.setScreen(new BeltScreen());
			assertTrue(MC.render(180, 115).drawn.contains("tooltip [item.minecraft.iron_pickaxe]"));
			MC.screen.onClose();
			CLIENT.swapOnClose.set(true);
		}
		assertEquals(Items.IRON_PICKAXE, player.getItemInHand(MAIN_HAND).getItem());
	}

	@Test
	void screenClosesWhenTheKeyIsUpOrPressedAgain() {
		player.getInventory().setItem(5, belt(IRON_BELT));
		MC.setScreen(new BeltScreen());
		MC.tick();
		assertNull(MC.screen);
		CLIENT.holdToOpen.set(false);
		MC.setScreen(new BeltScreen());
		MC.tick();
		MC.screen.keyPressed(new KeyEvent(OPEN_TOOLBELT.getKey().getValue(), 0, 0));
		assertNull(MC.screen);
		CLIENT.holdToOpen.set(true);
	}

	@Test
	void upgradeKeepsTheTools() {
		ShapedBeltRecipe recipe = new ShapedBeltRecipe(null, null, ShapedRecipePattern.of(Map.of('M', Ingredient.of(Items.GOLD_INGOT), 'B', Ingredient.of(IRON_BELT.get())), " M ", "MBM", " M "), new ItemStackTemplate(GOLD_BELT.get()));
		ItemStack gold = new ItemStack(Items.GOLD_INGOT), iron = belt(IRON_BELT, pickaxe, empty, ingot);
		assertFalse(recipe.matches(new CraftingInput(3, 3, List.of(empty, gold, empty, empty, iron, gold, empty, gold, empty)), null));
		CraftingInput grid = new CraftingInput(3, 3, List.of(empty, gold, empty, gold, iron, gold, empty, gold, empty));
		assertTrue(recipe.matches(grid, null));
		assertEquals("[1 minecraft:iron_pickaxe, 0 minecraft:air, 1 minecraft:iron_ingot, 0 minecraft:air, 0 minecraft:air]", ToolBeltItem.getItems(recipe.assemble(grid)).toString());
	}

	@Test
	void wornBeltIsDrawnWithItsTierTexture() {
		assertEquals("[]", drawn());
		player.getInventory().setItem(3, belt(IRON_BELT));
		assertEquals("[ModelPart[children=[belt]] RenderType[name=entity_cutout, texture=travelertoolbelt:textures/entity/iron_belt.png]]", drawn());
	}

	@Test
	void curiosBeltIsWornAndDrawnOnlyWhenVisible() {
		TravelerToolBelt.curiosLoaded = true;
		ICuriosItemHandler curios = CuriosApi.getCuriosInventory(player).get();
		curios.belt = belt(IRON_BELT, pickaxe);
		player.getInventory().setItem(5, belt(LEATHER_BELT));
		OPEN_TOOLBELT.click();
		MC.tick();
		MC.screen.mouseClicked(new MouseButtonEvent(180, 115, 0), false);
		assertEquals(pickaxe.getItem(), player.getItemInHand(MAIN_HAND).getItem());
		assertEquals("[0 minecraft:air, 0 minecraft:air, 0 minecraft:air, 0 minecraft:air]", ToolBeltItem.getItems(curios.belt).toString());
		assertNotEquals("[]", drawn());
		curios.visible = false;
		assertEquals("[]", drawn());
		assertEquals(-1, getEquippedToolBelt(player).get().getLeft());
		TravelerToolBelt.curiosLoaded = false;
	}
}
