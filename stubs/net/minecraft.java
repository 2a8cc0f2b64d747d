// Stand-in for Minecraft 26.1 (nested types stand for packages): drawing is kept as text; Main boots the mod.
package net;
import com.google.common.collect.*;
import com.mojang.blaze3d.platform.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.util.context.ContextKey;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.GameType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.*;
import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;
public interface minecraft {
enum ChatFormatting { YELLOW }
interface client {
class KeyMapping {
String name;
InputConstants.Key key;
int clickCount;
public KeyMapping(String name, int keyCode, Category category) { this.name = name; key = new InputConstants.Key(InputConstants.Type.KEYSYM, keyCode); }
public void click() { clickCount++; }
public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
public boolean isUnbound() { return key.getValue() < 0; }
public InputConstants.Key getKey() { return key; }
/**
 * Always false here, unlike Minecraft, where isDown reports whether the key is held.
 */
public boolean isDown() { return false; }
public boolean matches(KeyEvent event) { return event.key() == key.getValue(); }
public String toString() { return name; }
public record Category(Identifier id) {}
}
class Options { public boolean hideGui; }
class Minecraft {
static Minecraft instance;
Window window = new Window();
public Options options = new Options();
public Font font = new Font();
public multiplayer.MultiPlayerGameMode gameMode = new multiplayer.MultiPlayerGameMode();
public player.LocalPlayer player = new player.LocalPlayer();
public Screen screen;
public Minecraft() { instance = this; }
public static Minecraft getInstance() { return instance; }
public Window getWindow() { return window; }
/**
 * This stub always inits the screen at 427 by 240 and never calls removed() on the old screen,
 * unlike Minecraft, which sizes the screen from the scaled window and calls removed() first.
 */
public void setScreen(Screen screen) { this.screen = screen; if (screen != null) screen.init(this, 427, 240); }
public void tick() { if (screen != null) screen.tick(); EVENT_BUS.post(new ClientTickEvent.Post()); }
public GuiGraphicsExtractor render(int mouseX, int mouseY) {
var graphics = new GuiGraphicsExtractor();
screen.extractRenderState(graphics, mouseX, mouseY, 0);
EVENT_BUS.post(new ScreenEvent.Render.Post(screen, graphics, mouseX, mouseY, 0));
return graphics;
}
}
interface gui {
class Font {}
class GuiGraphicsExtractor {
public List<String> drawn = new ArrayList<>();
org.joml.Matrix3x2fStack pose = new org.joml.Matrix3x2fStack(4);
public org.joml.Matrix3x2fStack pose() { return pose; }
void add(Object... parts) { drawn.add(Arrays.toString(parts)); }
public void fill(int x1, int y1, int x2, int y2, int color) { add("fill", x1, y1, color); }
public void item(ItemStack stack, int x, int y) { add("item", stack, x, y); }
public void fakeItem(ItemStack stack, int x, int y) { item(stack, x, y); }
public void itemDecorations(Font font, ItemStack stack, int x, int y) { add("count", stack, x, y); }
public void text(Font font, Component text, int x, int y, int color) { add("text", text.getString(), x, y); }
public void setTooltipForNextFrame(Font font, List<Component> lines, Optional<?> image, int x, int y) { add("tooltip", lines.stream().map(Component::getString).toList(), image.isPresent()); }
public void setTooltipForNextFrame(Font font, Component text, int x, int y) { setTooltipForNextFrame(font, List.of(text), Optional.empty(), x, y); }
}
interface screens {
class Screen {
protected Minecraft minecraft;
protected Font font;
public int width, height;
protected Screen(Component title) {}
public void init(Minecraft minecraft, int width, int height) { this.minecraft = minecraft; font = minecraft.font; this.width = width; this.height = height; }
public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {}
public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) { return false; }
/**
 * Returns false for every key in this stub, unlike Minecraft's Screen, which closes on Escape.
 */
public boolean keyPressed(KeyEvent event) { return false; }
public void tick() {}
public void onClose() { minecraft.setScreen(null); }
public boolean isPauseScreen() { return true; }
/**
 * Only the hover name here, unlike Minecraft, which builds the item's full tooltip lines.
 */
public static List<Component> getTooltipFromItem(Minecraft minecraft, ItemStack stack) { return List.of(stack.getHoverName()); }
}
interface inventory {
class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
T menu;
Slot hoveredSlot;
public AbstractContainerScreen(T menu, Component title) { super(title); this.menu = menu; }
public T getMenu() { return menu; }
public Slot getSlotUnderMouse() { return hoveredSlot; }
public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) { hoveredSlot = menu.slots.stream().filter(slot -> mouseX >= slot.x && mouseX < slot.x + 16 && mouseY >= slot.y && mouseY < slot.y + 16).findFirst().orElse(null); }
}
interface tooltip {
interface ClientTooltipComponent {
static ClientTooltipComponent create(TooltipComponent component) { return RegisterClientTooltipComponentFactoriesEvent.FACTORIES.get(component.getClass()).apply(component); }
int getHeight(Font font);
int getWidth(Font font);
void extractText(GuiGraphicsExtractor graphics, Font font, int x, int y);
void extractImage(Font font, int x, int y, int width, int height, GuiGraphicsExtractor graphics);
}
}
}
}
}
interface input {
record KeyEvent(int key) {}
record MouseButtonEvent(double x, double y, int button) {}
}
interface model { interface geom { record ModelLayerLocation(Identifier model, String layer) {} } }
interface multiplayer {
class MultiPlayerGameMode {
/**
 * Always SURVIVAL in this stub, unlike Minecraft, which reports the player's actual mode.
 */
public GameType getPlayerMode() { return GameType.SURVIVAL; }
}
}
interface player { class LocalPlayer extends Player {} }
interface renderer { interface entity { interface state {
class HumanoidRenderState {
Map<ContextKey<?>, Object> renderData = new HashMap<>();
public <T> T getRenderData(ContextKey<T> key) { return (T)renderData.get(key); }
}
} } }
interface main {
class Main {
public static IEventBus MOD_BUS = new IEventBus();
public static ModContainer CONTAINER = new ModContainer();
public static void main(String[] args) {
boot(args);
BuiltInRegistries.ITEM.entries.forEach((id, item) -> { if (item instanceof com.dralalor.travelertoolbelt.item.ToolBeltItem belt) System.out.println(id + ", slots: " + belt.getSlotCount()); });
System.out.println(BuiltInRegistries.RECIPE_SERIALIZER.entries.keySet() + "\n" + net.neoforged.neoforge.network.registration.PayloadRegistrar.TO_SERVER.keySet() + "\n" + RegisterKeyMappingsEvent.REGISTERED);
}
public static Minecraft boot(String... otherMods) {
net.neoforged.fml.ModList.LOADED.addAll(List.of(otherMods));
Minecraft minecraft = new Minecraft();
new com.dralalor.travelertoolbelt.TravelerToolBelt(MOD_BUS, CONTAINER);
new com.dralalor.travelertoolbelt.neoforge.handlers.ModClientEventHandler(MOD_BUS, CONTAINER);
for (Object event : List.of(new net.neoforged.neoforge.registries.RegisterEvent(), new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent(), new RegisterKeyMappingsEvent(), new RegisterClientTooltipComponentFactoriesEvent())) MOD_BUS.post(event);
CONTAINER.configs.forEach(config -> MOD_BUS.post(new net.neoforged.fml.event.config.ModConfigEvent.Loading(config)));
return minecraft;
}
}
}
}
interface core {
class Registry<T> {
public BiMap<Identifier, T> entries = HashBiMap.create();
public boolean containsKey(Identifier id) { return entries.containsKey(id); }
public T getValue(Identifier id) { return entries.get(id); }
public Identifier getKey(T value) { return entries.inverse().get(value); }
}
/**
 * This list can grow and accepts null, unlike Minecraft's withSize list, which has a fixed size
 * and rejects null.
 */
class NonNullList<E> extends ArrayList<E> {
public static <E> NonNullList<E> withSize(int size, E fill) { var list = new NonNullList<E>(); list.addAll(Collections.nCopies(size, fill)); return list; }
}
interface component {
class DataComponentType<T> {}
interface DataComponents { DataComponentType<ItemContainerContents> CONTAINER = new DataComponentType<>(); }
}
interface registries {
interface Registries {
ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(Identifier.withDefaultNamespace("item"));
ResourceKey<Registry<RecipeSerializer<?>>> RECIPE_SERIALIZER = new ResourceKey<>(Identifier.withDefaultNamespace("recipe_serializer"));
}
interface BuiltInRegistries {
Registry<Item> ITEM = new Registry<>();
Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = new Registry<>();
Map<ResourceKey<?>, Registry<?>> REGISTRY = Map.of(Registries.ITEM, ITEM, Registries.RECIPE_SERIALIZER, RECIPE_SERIALIZER);
}
}
}
interface network {
class RegistryFriendlyByteBuf {
java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(64);
int readerIndex;
public void writeInt(int value) { bytes.putInt(value); }
public int readInt() { readerIndex += 4; return bytes.getInt(readerIndex - 4); }
}
interface chat {
record Component(String getString) {
public static Component literal(String text) { return new Component(text); }
public static Component translatable(String key) { return new Component(key); }
public Component withStyle(ChatFormatting format) { return this; }
}
}
interface codec {
interface StreamCodec<B, V> {
default V decode(B buffer) { return null; }
default void encode(B buffer, V value) {}
static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1, StreamCodec<? super B, T2> codec2, Function<C, T2> getter2, BiFunction<T1, T2, C> factory) {
return new StreamCodec<>() {
public C decode(B buffer) { return factory.apply(codec1.decode(buffer), codec2.decode(buffer)); }
public void encode(B buffer, C value) { codec1.encode(buffer, getter1.apply(value)); codec2.encode(buffer, getter2.apply(value)); }
};
}
/**
 * The to and from functions are ignored here and the returned codec reads null and writes nothing,
 * unlike Minecraft, where map converts both ways.
 */
default <O> StreamCodec<B, O> map(Function<V, O> to, Function<O, V> from) { return new StreamCodec<>() {}; }
}
interface ByteBufCodecs {
StreamCodec<RegistryFriendlyByteBuf, Integer> INT = new StreamCodec<>() {
public Integer decode(RegistryFriendlyByteBuf buffer) { return buffer.readInt(); }
public void encode(RegistryFriendlyByteBuf buffer, Integer value) { buffer.writeInt(value); }
};
}
}
interface protocol { interface common { interface custom {
interface CustomPacketPayload {
Type<? extends CustomPacketPayload> type();
record Type<T extends CustomPacketPayload>(Identifier id) {}
}
} } }
}
interface resources {
record Identifier(String namespace, String getPath) {
public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
public static Identifier tryParse(String id) { String[] part = (id.contains(":") ? id : "minecraft:" + id).split(":", 2); return (part[0] + part[1]).matches("[a-z0-9_./-]+") ? new Identifier(part[0], part[1]) : null; }
public String toString() { return namespace + ":" + getPath; }
}
record ResourceKey<T>(Identifier location) {}
}
interface tags {
record TagKey<T>(Identifier location) { public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(location); } }
}
interface util { interface context { record ContextKey<T>(Identifier name) {} } }
interface world {
enum InteractionHand { MAIN_HAND, OFF_HAND }
interface level {
class Level {}
enum GameType { SURVIVAL, SPECTATOR }
}
interface entity {
class LivingEntity {}
interface SlotAccess { boolean set(ItemStack stack); }
interface player {
class Inventory {
ItemStack[] items = new ItemStack[41];
{ Arrays.fill(items, ItemStack.EMPTY); }
public int getContainerSize() { return items.length; }
public ItemStack getItem(int slot) { return items[slot]; }
public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}
class Player extends LivingEntity {
Inventory inventory = new Inventory();
public boolean creative;
public Component overlayMessage;
public Inventory getInventory() { return inventory; }
/**
 * The main hand is always slot 0 here, unlike Minecraft, where it is the selected hotbar slot. The
 * off hand is 40 in both.
 */
public ItemStack getItemInHand(InteractionHand hand) { return inventory.getItem(hand.ordinal() * 40); }
public void setItemInHand(InteractionHand hand, ItemStack stack) { inventory.setItem(hand.ordinal() * 40, stack); }
public boolean isCreative() { return creative; }
public void sendOverlayMessage(Component message) { overlayMessage = message; }
}
}
}
interface inventory {
enum ClickAction { PRIMARY }
class Slot {
Inventory container;
int index;
public final int x, y;
public Slot(Inventory container, int index, int x, int y) { this.container = container; this.index = index; this.x = x; this.y = y; }
public ItemStack getItem() { return container.getItem(index); }
public boolean allowModification(Player player) { return true; }
public boolean isActive() { return true; }
}
class AbstractContainerMenu {
public List<Slot> slots = new ArrayList<>();
ItemStack carried = ItemStack.EMPTY;
public ItemStack getCarried() { return carried; }
public void setCarried(ItemStack stack) { carried = stack; }
}
interface tooltip { interface TooltipComponent {} }
}
interface item {
class Item {
public Set<TagKey<Item>> tags = new HashSet<>();
Properties properties;
public Item(Properties properties) { this.properties = properties; }
public int getDefaultMaxStackSize() { return properties.maxStackSize; }
public boolean overrideOtherStackedOnMe(ItemStack stack, ItemStack other, Slot slot, ClickAction action, Player player, net.minecraft.world.entity.SlotAccess access) { return false; }
public Optional<TooltipComponent> getTooltipImage(ItemStack stack) { return Optional.empty(); }
public static class Properties {
int maxStackSize = 64;
public Properties stacksTo(int size) { maxStackSize = size; return this; }
}
}
interface Items {
Item AIR = register("air", 64), IRON_PICKAXE = register("iron_pickaxe", 1), IRON_INGOT = register("iron_ingot", 64), GOLD_INGOT = register("gold_ingot", 64);
private static Item register(String name, int maxStackSize) {
Item item = new Item(new Item.Properties().stacksTo(maxStackSize));
BuiltInRegistries.ITEM.entries.put(Identifier.withDefaultNamespace(name), item);
return item;
}
}
final class ItemStack {
public static ItemStack EMPTY = new ItemStack(Items.AIR);
Item item;
Map<DataComponentType<?>, Object> components = new HashMap<>();
public ItemStack(Item item) { this.item = item; }
/**
 * Stacks have no count here, so emptiness depends on the item alone, unlike Minecraft, which also
 * treats a count of 0 as empty.
 */
public boolean isEmpty() { return item == Items.AIR; }
public Item getItem() { return item; }
public int getMaxStackSize() { return item.getDefaultMaxStackSize(); }
public boolean is(TagKey<Item> tag) { return item.tags.contains(tag); }
public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
public <T> T get(DataComponentType<T> type) { return (T)components.get(type); }
public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return has(type) ? get(type) : fallback; }
public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
public ItemStack copy() { var copy = new ItemStack(item); copy.components.putAll(components); return copy; }
public Component getHoverName() { return Component.translatable("item." + BuiltInRegistries.ITEM.getKey(item).toString().replace(':', '.')); }
public Optional<TooltipComponent> getTooltipImage() { return item.getTooltipImage(this); }
/**
 * Only the item path here, unlike Minecraft, which puts the count first.
 */
public String toString() { return BuiltInRegistries.ITEM.getKey(item).getPath(); }
}
record ItemStackTemplate(Item item) { public ItemStack create() { return new ItemStack(item); } }
interface component {
final class ItemContainerContents {
public static ItemContainerContents EMPTY = fromItems(List.of());
List<ItemStack> items;
ItemContainerContents(List<ItemStack> items) { this.items = items.stream().map(ItemStack::copy).toList(); }
public static ItemContainerContents fromItems(List<ItemStack> items) { return new ItemContainerContents(items); }
public void copyInto(NonNullList<ItemStack> target) { for (int i = 0; i < target.size(); i++) target.set(i, i < items.size() ? items.get(i).copy() : ItemStack.EMPTY); }
public java.util.stream.Stream<ItemStack> nonEmptyItemCopyStream() { return items.stream().filter(stack -> !stack.isEmpty()).map(ItemStack::copy); }
}
}
interface crafting {
interface Recipe { record CommonInfo(boolean showNotification) {} }
enum CraftingBookCategory { EQUIPMENT }
interface CraftingRecipe extends Recipe {
boolean matches(CraftingInput input, net.minecraft.world.level.Level level);
ItemStack assemble(CraftingInput input);
record CraftingBookInfo(CraftingBookCategory category, String group) {}
}
abstract class NormalCraftingRecipe implements CraftingRecipe {
Recipe.CommonInfo commonInfo;
CraftingRecipe.CraftingBookInfo bookInfo;
protected NormalCraftingRecipe(Recipe.CommonInfo commonInfo, CraftingRecipe.CraftingBookInfo bookInfo) { this.commonInfo = commonInfo; this.bookInfo = bookInfo; }
public abstract RecipeSerializer<? extends NormalCraftingRecipe> getSerializer();
protected abstract PlacementInfo createPlacementInfo();
public final String group() { return bookInfo.group(); }
public final CraftingBookCategory category() { return bookInfo.category(); }
public final boolean showNotification() { return commonInfo.showNotification(); }
public final PlacementInfo placementInfo() { return createPlacementInfo(); }
}
class ShapedRecipe extends NormalCraftingRecipe {
public static com.mojang.serialization.MapCodec<ShapedRecipe> MAP_CODEC = new com.mojang.serialization.MapCodec<>();
public static StreamCodec<RegistryFriendlyByteBuf, ShapedRecipe> STREAM_CODEC = new StreamCodec<>() {};
ShapedRecipePattern pattern;
ItemStackTemplate result;
public ShapedRecipe(Recipe.CommonInfo commonInfo, CraftingRecipe.CraftingBookInfo bookInfo, ShapedRecipePattern pattern, ItemStackTemplate result) { super(commonInfo, bookInfo); this.pattern = pattern; this.result = result; }
public boolean matches(CraftingInput input, net.minecraft.world.level.Level level) { return pattern.matches(input); }
public ItemStack assemble(CraftingInput input) { return result.create(); }
/**
 * Returns null here, unlike Minecraft, which returns the shaped recipe serializer.
 */
public RecipeSerializer<ShapedRecipe> getSerializer() { return null; }
protected PlacementInfo createPlacementInfo() { return new PlacementInfo(); }
}
record RecipeSerializer<T>(com.mojang.serialization.MapCodec<T> codec, StreamCodec<RegistryFriendlyByteBuf, T> streamCodec) {}
class PlacementInfo {}
record Ingredient(Item item) { public static Ingredient of(Item item) { return new Ingredient(item); } }
record CraftingInput(int width, int height, List<ItemStack> items) {}
record ShapedRecipePattern(int width, int height, List<Optional<Ingredient>> ingredients) {
public static ShapedRecipePattern of(Map<Character, Ingredient> key, String... pattern) { return new ShapedRecipePattern(pattern[0].length(), pattern.length, String.join("", pattern).chars().mapToObj(symbol -> Optional.ofNullable(key.get((char)symbol))).toList()); }
/**
 * Needs the grid width to equal the pattern width and every item to be identical in place, unlike
 * Minecraft, which also matches a smaller pattern shifted or mirrored within the grid.
 */
public boolean matches(CraftingInput input) { return input.width() == width && ingredients.stream().map(ingredient -> ingredient.map(Ingredient::item).orElse(Items.AIR)).toList().equals(input.items().stream().map(ItemStack::getItem).toList()); }
}
}
}
}
}
