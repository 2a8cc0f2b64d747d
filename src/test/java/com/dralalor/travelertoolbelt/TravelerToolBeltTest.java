/*
 * JUnit tests that boot the mod once through Main.boot and drive it through its public entry
 * points: registration, config-driven validity, stacking onto a belt, the container overlay, the
 * belt screen and its swap packets, the upgrade recipe and the Curios path. All tests share one
 * client and its player. clear empties the 41 inventory slots and closes any screen before each
 * test, and tests set back the config values and player flags they change.
 */
package com.dralalor.travelertoolbelt;

import com.dralalor.travelertoolbelt.client.screens.BeltScreen;
import com.dralalor.travelertoolbelt.item.ToolBeltItem;
import com.dralalor.travelertoolbelt.network.ServerboundSwapToolPacket;
import com.dralalor.travelertoolbelt.recipe.ShapedBeltRecipe;
import java.io.*;
import java.util.*;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.input.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.*;

import static com.dralalor.travelertoolbelt.ToolBeltHelper.*;
import static com.dralalor.travelertoolbelt.config.TravelerToolBeltConfig.*;
import static com.dralalor.travelertoolbelt.handlers.ModClientHandler.OPEN_TOOLBELT;
import static com.dralalor.travelertoolbelt.item.ToolBeltItem.getItems;
import static com.dralalor.travelertoolbelt.neoforge.init.ModItems.*;
import static net.minecraft.client.main.Main.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

class TravelerToolBeltTest {
	/**
	 * Booting runs once per test class, so registration and config loading happen once.
	 */
	static final net.minecraft.client.Minecraft MC = boot();
	final net.minecraft.world.entity.player.Player player = MC.player;
	final ItemStack pickaxe = new ItemStack(Items.IRON_PICKAXE), ingot = new ItemStack(Items.IRON_INGOT), empty = ItemStack.EMPTY;

	ItemStack belt(DeferredItem<ToolBeltItem> item, ItemStack... contents) {
		ItemStack belt = new ItemStack(item.get());
		ToolBeltItem.setItems(belt, List.of(contents));
		// Every belt goes into slot 5, so each call replaces the belt there, and
		// getEquippedToolBelt finds the newest one.
		player.getInventory().setItem(5, belt);
		return belt;
	}

	String state(ItemStack belt) {
		// Belt contents, then the main hand (slot 0), then the off hand (slot 40), as one
		// comparable string.
		return getItems(belt) + " " + held() + " " + player.getInventory().getItem(40);
	}

	ItemStack held() {
		return player.getInventory().getItem(0);
	}

	void press() {
		// The click is queued, and the tick lets the client handler act on it.
		OPEN_TOOLBELT.click();
		MC.tick();
	}

	@BeforeEach
	void clear() {
		MC.setScreen(null);
		for (int i = 0; i < 41; i++) player.getInventory().setItem(i, empty);
	}

	@Test
	void bootRegistersTheBeltsSerializerAndKey() {
		SERVER.slotCounts.iron.set(6);
		// iron reads 6 straight after the set, which shows the slot count is read live rather than
		// fixed at registration.
		assertEquals("[2, 3, 6, 5, 7, 9][travelertoolbelt:belt_shaped][Category[id=travelertoolbelt:controls], key.travelertoolbelt.open_toolbelt]", ITEM.entries.values().stream().filter(item -> item instanceof ToolBeltItem).map(item -> getItems(new ItemStack(item)).size()).toList()
				+ "" + RECIPE_SERIALIZER.entries.keySet() + net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent.REGISTERED);
		SERVER.slotCounts.iron.set(4);
		assertEquals(1, IRON_BELT.get().getDefaultMaxStackSize());
		assertFalse(TravelerToolBelt.curiosLoaded);
	}

	@Test
	void configDecidesWhatABeltTakes() {
		var log = new ByteArrayOutputStream();
		// Standard error is captured to check the warning for the unknown id minecraft:nope.
		System.setErr(new PrintStream(log));
		SERVER.whitelist.set(List.of("#minecraft:ingots", "minecraft:nope"));
		SERVER.blacklist.set(List.of("minecraft:iron_ingot", "minecraft:iron_pickaxe"));
		MOD_BUS.post(new ModConfigEvent.Reloading(CONTAINER.configs.get(0)));
		// The whitelisted tags are added to the ingot item directly so that the tag branch can
		// match.
		Items.IRON_INGOT.tags.addAll(tagWhitelist);
		// The ingot passes through the tag whitelist although the blacklist names it. The pickaxe
		// is blacklisted and not whitelisted.
		assertTrue(log.toString().contains("whitelist config: minecraft:nope") && isItemValid(ingot) && !isItemValid(pickaxe));
		SERVER.allowAllItems.set(true);
		assertTrue(isItemValid(pickaxe));
		SERVER.allowAllItems.set(false);
		SERVER.whitelist.set(List.of());
		SERVER.blacklist.set(List.of());
		reload();
		SERVER.allowAllNonStackableItems.set(false);
		// With empty lists and both allow flags off, even a non-stackable pickaxe is refused.
		assertFalse(isItemValid(pickaxe));
		SERVER.allowAllNonStackableItems.set(true);
	}

	@Test
	void carriedToolGoesIntoTheFirstEmptySlot() {
		// roomy replaces belt in slot 5, so belt remains only as a detached stack.
		ItemStack belt = belt(LEATHER_BELT, empty, pickaxe), roomy = belt(IRON_BELT);
		// The access accepts EMPTY, and the pickaxe fills the empty slot 0 of [empty, pickaxe].
		assertTrue(belt.getItem().overrideOtherStackedOnMe(belt, pickaxe, null, null, player, stack -> stack.isEmpty()));
		player.creative = true;
		// A null access shows that the creative check returns before the access is touched.
		assertFalse(roomy.getItem().overrideOtherStackedOnMe(roomy, pickaxe, null, null, player, null));
		player.creative = false;
		// Both calls must return false: the ingot is refused, and belt is now full with two
		// pickaxes.
		assertFalse(roomy.getItem().overrideOtherStackedOnMe(roomy, ingot, null, null, player, null) || belt.getItem().overrideOtherStackedOnMe(belt, pickaxe, null, null, player, null));
		assertTrue(getItems(roomy).get(0).isEmpty());
		// Compared with a freshly built belt holding two pickaxes.
		assertEquals(state(belt(LEATHER_BELT, pickaxe, pickaxe)), state(belt));
	}

	@Test
	void containerScreenMarksBeltsAndTheTooltipWaitsForShift() {
		var menu = new AbstractContainerMenu();
		menu.slots.add(new Slot(player.getInventory(), 5, 8, 8));
		menu.setCarried(pickaxe);
		MC.setScreen(new AbstractContainerScreen<>(menu, null));
		// Expects the client belt tooltip to report a height of 0 here.
		assertEquals(0, ClientTooltipComponent.create(belt(IRON_BELT, pickaxe).getTooltipImage().get()).getHeight(MC.font));
		// The 16 pixel slot at (8, 8) contains the mouse at (10, 10), so the overlay draws a "+"
		// mark and an add tooltip for the carried pickaxe.
		assertEquals("[[text, +, 17, 16], [tooltip, [screen.travelertoolbelt.add], true]]", MC.render(10, 10).drawn + "");
		player.creative = true;
		// In creative the overlay draws nothing.
		assertEquals("[]", MC.render(10, 10).drawn + "");
		player.creative = false;
	}

	@Test
	void keyOpensTheScreenAndAClickSwapsOnTheServer() {
		// Two clicks arrive while no belt is worn. The tick after a belt appears must not open the
		// screen from them.
		OPEN_TOOLBELT.click();
		press();
		ItemStack belt = belt(IRON_BELT, ingot, pickaxe);
		MC.tick();
		assertNull(MC.screen);
		press();
		// Four 22 pixel boxes centred at x 213: slot 1 spans 191 to 212.
		MC.screen.mouseClicked(new MouseButtonEvent(200, 115, 0), false);
		String swapped = state(belt);
		player.getInventory().setItem(40, ingot);
		// Button 0 asks for slot 4, outside the 4-slot iron belt. Button 1 asks for slot 1 with an
		// iron ingot in the off hand, which fails isItemValid. Both are ignored.
		for (int button : new int[] {0, 1}) com.dralalor.travelertoolbelt.platform.PlatformClient.sendToServer(new ServerboundSwapToolPacket(4 - 3 * button, button));
		// The off hand is emptied again so that state matches the snapshot.
		player.getInventory().setItem(40, empty);
		assertEquals(swapped, state(belt));
		assertTrue(getItems(belt).get(1).isEmpty() && held().getItem() == Items.IRON_PICKAXE);
		// With a belt held in the main hand, opening is refused with an overlay message.
		player.getInventory().setItem(0, belt);
		press();
		assertEquals("screen.travelertoolbelt.cannot_open null", player.overlayMessage.getString() + " " + MC.screen);
	}

	@Test
	void closingSwapsTheSelectedSlotOnlyWithSwapOnClose() {
		belt(IRON_BELT, pickaxe);
		CLIENT.swapOnClose.set(false);
		// First pass: swapOnClose is off, so the closing tick swaps nothing. Second pass: it is
		// on, so slot 0 (mouse x 180 is (180 - 169) / 22 = 0.5, floor 0) goes to the hand.
		for (int i = 0; i < 2; i++) {
			assertTrue(held().isEmpty());
			MC.setScreen(new BeltScreen());
			// The false image flag shows the name-only tooltip.
			assertTrue(MC.render(180, 115).drawn.contains("[tooltip, [item.minecraft.iron_pickaxe], false]"));
			// The open key is not held, so under holdToOpen this tick closes the screen.
			MC.tick();
			CLIENT.swapOnClose.set(true);
		}
		assertEquals(pickaxe.getItem(), held().getItem());
		CLIENT.holdToOpen.set(false);
		MC.setScreen(new BeltScreen());
		MC.tick();
		// Key 0 is not the open key, so the screen stays.
		MC.screen.keyPressed(new KeyEvent(0));
		assertNotNull(MC.screen);
		MC.screen.keyPressed(new KeyEvent(OPEN_TOOLBELT.getKey().getValue()));
		CLIENT.holdToOpen.set(true);
		assertNull(MC.screen);
	}

	@Test
	void upgradeKeepsTheTools() {
		var recipe = new ShapedBeltRecipe(new ShapedRecipe(new Recipe.CommonInfo(true), new CraftingRecipe.CraftingBookInfo(CraftingBookCategory.EQUIPMENT, ""),
				ShapedRecipePattern.of(Map.of('M', Ingredient.of(Items.GOLD_INGOT), 'B', Ingredient.of(IRON_BELT.get())), " M ", "MBM", " M "), new ItemStackTemplate(GOLD_BELT.get())));
		ItemStack gold = new ItemStack(Items.GOLD_INGOT);
		// The grid is row-major, 3 by 3, with the belt at the centre, index 4.
		var grid = new ArrayList<>(List.of(empty, gold, empty, gold, belt(IRON_BELT, pickaxe, empty, ingot), gold, empty, gold, empty));
		assertEquals(state(belt(GOLD_BELT, pickaxe, empty, ingot)), state(recipe.assemble(new CraftingInput(3, 3, grid))));
		assertTrue(recipe.matches(new CraftingInput(3, 3, grid), null));
		// Removing one gold ingot means the pattern no longer matches.
		grid.set(3, empty);
		assertFalse(recipe.matches(new CraftingInput(3, 3, grid), null));
	}

	@Test
	void theCuriosBeltIsTheWornBelt() {
		// The constructor runs again so that curiosLoaded becomes true.
		net.neoforged.fml.ModList.LOADED.add("curios");
		new TravelerToolBelt(new net.neoforged.bus.api.IEventBus(), new net.neoforged.fml.ModContainer());
		var curios = top.theillusivec4.curios.api.CuriosApi.getCuriosInventory(player).get();
		curios.belt = belt(IRON_BELT);
		belt(LEATHER_BELT);
		// The Curios belt wins over the leather belt in slot 5 and is reported with index -1.
		assertEquals("(-1,iron_belt)", getEquippedToolBelt(player).get() + "");
		TravelerToolBelt.curiosLoaded = false;
	}
}
