// Stand-in for Minecraft 26.1: only what the mod and its tests call. Nested classes stand for its packages, so
// `net.minecraft.world.item.ItemStack` and the like resolve as in the game. Drawing is recorded as readable lines.
package net;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import java.util.function.*;
import com.google.common.collect.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.rendertype.RenderType;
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
import net.neoforged.neoforge.client.event.*;
public class minecraft {
public enum ChatFormatting { YELLOW }
public static class client {
public static class KeyMapping {
private final String name;
private final com.mojang.blaze3d.platform.InputConstants.Key key;
private int clickCount;
public KeyMapping(String name, int keyCode, Category category) { this.name = name; key = new com.mojang.blaze3d.platform.InputConstants.Key(com.mojang.blaze3d.platform.InputConstants.Type.KEYSYM, keyCode); }
public void click() { clickCount++; }
public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
public boolean isUnbound() { return key.getValue() < 0; }
public com.mojang.blaze3d.platform.InputConstants.Key getKey() { return key; }
public boolean isDown() { return false; }
public boolean matches(KeyEvent event) { return event.key() == key.getValue(); }
public String toString() { return name; }
public record Category(Identifier id) {}
}
public static class Options { public boolean hideGui; }
public static class Minecraft {
private static Minecraft instance;
private final Window window = new Window();
public final Options options = new Options();
public final Font font = new Font();
public final multiplayer.MultiPlayerGameMode gameMode = new multiplayer.MultiPlayerGameMode();
public final AbstractClientPlayer player = new AbstractClientPlayer();
public Screen screen;
public Minecraft() { instance = this; }
public static Minecraft getInstance() { return instance; }
public Window getWindow() { return window; }
public void setScreen(Screen screen) { this.screen = screen; if (screen != null) screen.init(this, 427, 240); }
public void tick() { if (screen != null) screen.tick(); net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()); }
public GuiGraphicsExtractor render(int mouseX, int mouseY) {
GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
screen.extractRenderState(graphics, mouseX, mouseY, 0);
net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, graphics, mouseX, mouseY, 0));
return graphics;
}
}
public static class gui {
public static class Font {}
public static class GuiGraphicsExtractor {
public final List<String> drawn = new ArrayList<>();
private final org.joml.Matrix3x2fStack pose = new org.joml.Matrix3x2fStack(4);
public org.joml.Matrix3x2fStack pose() { return pose; }
public void fill(int x1, int y1, int x2, int y2, int color) { drawn.add("fill " + x1 + "," + y1 + " " + Integer.toHexString(color)); }
public void item(ItemStack stack, int x, int y) { drawn.add("item " + stack + " " + x + "," + y); }
public void fakeItem(ItemStack stack, int x, int y) { item(stack, x, y); }
public void itemDecorations(Font font, ItemStack stack, int x, int y) { drawn.add("count " + stack + " " + x + "," + y); }
public void text(Font font, Component text, int x, int y, int color) { drawn.add("text " + text.getString() + " " + x + "," + y); }
public void setTooltipForNextFrame(Font font, List<Component> lines, Optional<?> image, int x, int y) { drawn.add("tooltip " + lines + image.map(i -> " image").orElse("")); }
public void setTooltipForNextFrame(Font font, Component text, int x, int y) { setTooltipForNextFrame(font, List.of(text), Optional.empty(), x, y); }
}
public static class screens {
public static class Screen {
protected Minecraft minecraft;
protected Font font;
public int width, height;
protected Screen(Component title) {}
public void init(Minecraft minecraft, int width, int height) { this.minecraft = minecraft; font = minecraft.font; this.width = width; this.height = height; }
public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {}
public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) { return false; }
public boolean keyPressed(KeyEvent event) { return false; }
public void tick() {}
public void onClose() { minecraft.setScreen(null); }
public boolean isPauseScreen() { return true; }
public static List<Component> getTooltipFromItem(Minecraft minecraft, ItemStack stack) { return List.of(stack.getHoverName()); }
}
public static class inventory {
public static class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
private final T menu;
private Slot hoveredSlot;
public AbstractContainerScreen(T menu, Component title) { super(title); this.menu = menu; }
public T getMenu() { return menu; }
public Slot getSlotUnderMouse() { return hoveredSlot; }
public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) { hoveredSlot = menu.slots.stream().filter(slot -> mouseX >= slot.x && mouseX < slot.x + 16 && mouseY >= slot.y && mouseY < slot.y + 16).findFirst().orElse(null); }
}
public static class tooltip {
public interface ClientTooltipComponent {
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
public static class input {
public record KeyEvent(int key, int scancode, int modifiers) {}
public record MouseButtonEvent(double x, double y, int button) {}
}
public static class model {
public static class geom {
public record ModelLayerLocation(Identifier model, String layer) {}
/** A baked part is named by its children. */
public record ModelPart(Set<String> children) {}
public static class PartPose { public static final PartPose ZERO = new PartPose(); }
public static class EntityModelSet { public ModelPart bakeLayer(ModelLayerLocation location) { return new ModelPart(EntityRenderersEvent.RegisterLayerDefinitions.DEFINITIONS.get(location).get().mesh().getRoot().children.keySet()); } }
public static class builders {
/** Cubes are not drawn here, so they are not kept. */
public static class CubeListBuilder {
public static CubeListBuilder create() { return new CubeListBuilder(); }
public CubeListBuilder texOffs(int u, int v) { return this; }
public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) { return this; }
}
public static class PartDefinition {
final Map<String, PartDefinition> children = new LinkedHashMap<>();
public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) { children.put(name, new PartDefinition()); return children.get(name); }
}
public static class MeshDefinition {
private final PartDefinition root = new PartDefinition();
public PartDefinition getRoot() { return root; }
}
public record LayerDefinition(MeshDefinition mesh) { public static LayerDefinition create(MeshDefinition mesh, int textureWidth, int textureHeight) { return new LayerDefinition(mesh); } }
}
}
public static class player { public static class PlayerModel {} }
}
public static class multiplayer {
public static class MultiPlayerGameMode {
public GameType mode = GameType.SURVIVAL;
public GameType getPlayerMode() { return mode; }
}
}
public static class player { public static class AbstractClientPlayer extends Player {} }
public static class renderer {
public static class SubmitNodeCollector {
public final List<String> submitted = new ArrayList<>();
public void submitModelPart(ModelPart part, PoseStack poseStack, RenderType renderType, int light, int overlay, texture.TextureAtlasSprite sprite) { submitted.add(part + " " + renderType); }
}
public static class rendertype {
public record RenderType(String name, Identifier texture) {}
public static class RenderTypes { public static RenderType entityCutout(Identifier texture) { return new RenderType("entity_cutout", texture); } }
}
public static class texture {
public static class OverlayTexture { public static final int NO_OVERLAY = 10 << 16; }
public static class TextureAtlasSprite {}
}
public static class entity {
public interface RenderLayerParent<S, M> {}
public static class layers {
public abstract static class RenderLayer<S, M> {
protected RenderLayer(RenderLayerParent<S, M> parent) {}
public abstract void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, S state, float yRot, float xRot);
}
}
public static class player {
/** submit() fills the render state through NeoForge's modifiers, then submits each layer. */
public static class AvatarRenderer<T> implements RenderLayerParent<AvatarRenderState, PlayerModel> {
private final List<RenderLayer<AvatarRenderState, PlayerModel>> layers = new ArrayList<>();
public void addLayer(RenderLayer<AvatarRenderState, PlayerModel> layer) { layers.add(layer); }
public void submit(T player, SubmitNodeCollector collector) {
AvatarRenderState state = new AvatarRenderState();
net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent.MODIFIERS.forEach(modifier -> modifier.accept(player, state));
layers.forEach(layer -> layer.submit(new PoseStack(), collector, 0xF000F0, state, 0, 0));
}
}
}
public static class state {
/** With NeoForge's render data. */
public static class HumanoidRenderState {
private final Map<ContextKey<?>, Object> renderData = new HashMap<>();
@SuppressWarnings("unchecked") public <T> T getRenderData(ContextKey<T> key) { return (T)renderData.get(key); }
public <T> void setRenderData(ContextKey<T> key, T value) { renderData.put(key, value); }
}
public static class AvatarRenderState extends HumanoidRenderState {}
}
}
}
public static class main {
/** The example host: boots the mod as NeoForge would, with a client and its player, and prints what the mod registered. */
public static class Main {
public static final net.neoforged.bus.api.IEventBus MOD_BUS = new net.neoforged.bus.api.IEventBus();
public static final net.neoforged.fml.ModContainer CONTAINER = new net.neoforged.fml.ModContainer();
public static final Map<PlayerModelType, AvatarRenderer<AbstractClientPlayer>> PLAYER_RENDERERS = new EnumMap<>(Map.of(PlayerModelType.WIDE, new AvatarRenderer<>(), PlayerModelType.SLIM, new AvatarRenderer<>()));
public static void main(String[] args) {
boot(args);
BuiltInRegistries.ITEM.entries.forEach((id, item) -> { if (item instanceof com.dralalor.travelertoolbelt.item.ToolBeltItem belt) System.out.println(id + ": " + belt.getSlotCount() + " slots"); });
System.out.println("recipe serializers: " + BuiltInRegistries.RECIPE_SERIALIZER.entries.keySet() + "\npayloads to the server: " + net.neoforged.neoforge.network.registration.PayloadRegistrar.TO_SERVER.keySet() + "\nkey mappings: " + RegisterKeyMappingsEvent.REGISTERED);
}
/** Boots the mod once a process, with the other mods named loaded. */
public static Minecraft boot(String... otherMods) {
net.neoforged.fml.ModList.LOADED.addAll(List.of(otherMods));
Minecraft minecraft = new Minecraft();
new com.dralalor.travelertoolbelt.neoforge.TravelerToolBeltNeoForge(MOD_BUS, CONTAINER);
new com.dralalor.travelertoolbelt.neoforge.handlers.ModClientEventHandler(MOD_BUS, CONTAINER);
for (Object event : List.of(new net.neoforged.neoforge.registries.RegisterEvent(), new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent(), new RegisterKeyMappingsEvent(), new RegisterClientTooltipComponentFactoriesEvent(),
new EntityRenderersEvent.RegisterLayerDefinitions(), new EntityRenderersEvent.AddLayers(PLAYER_RENDERERS), new net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent())) MOD_BUS.post(event);
CONTAINER.configs.forEach(config -> MOD_BUS.post(new net.neoforged.fml.event.config.ModConfigEvent.Loading(config)));
return minecraft;
}
}
}
}
public static class core {
/** A registry is a map of ids and values. */
public static class Registry<T> {
public final BiMap<Identifier, T> entries = HashBiMap.create();
public boolean containsKey(Identifier id) { return entries.containsKey(id); }
public T getValue(Identifier id) { return entries.get(id); }
public Identifier getKey(T value) { return entries.inverse().get(value); }
}
public static class NonNullList<E> extends ArrayList<E> {
public static <E> NonNullList<E> withSize(int size, E fill) { NonNullList<E> list = new NonNullList<>(); list.addAll(Collections.nCopies(size, fill)); return list; }
}
public static class component {
public static class DataComponentType<T> {}
public static class DataComponents { public static final DataComponentType<ItemContainerContents> CONTAINER = new DataComponentType<>(); }
}
public static class registries {
public static class Registries {
public static final ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(Identifier.withDefaultNamespace("item"));
public static final ResourceKey<Registry<RecipeSerializer<?>>> RECIPE_SERIALIZER = new ResourceKey<>(Identifier.withDefaultNamespace("recipe_serializer"));
}
public static class BuiltInRegistries {
public static final Registry<Item> ITEM = new Registry<>();
public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = new Registry<>();
public static final Map<ResourceKey<?>, Registry<?>> REGISTRY = Map.of(Registries.ITEM, ITEM, Registries.RECIPE_SERIALIZER, RECIPE_SERIALIZER);
}
}
}
public static class network {
/** A plain buffer, read back in the order written. */
public static class RegistryFriendlyByteBuf {
private final java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(64);
private int readerIndex;
public void writeInt(int value) { bytes.putInt(value); }
public int readInt() { readerIndex += 4; return bytes.getInt(readerIndex - 4); }
}
public static class chat {
/** Text is kept as its literal or its translation key. */
public record Component(String getString) {
public static Component literal(String text) { return new Component(text); }
public static Component translatable(String key) { return new Component(key); }
public Component withStyle(ChatFormatting format) { return this; }
}
}
public static class codec {
/** The codecs of recipes are inert here, as recipes are not read from data. */
public interface StreamCodec<B, V> {
V decode(B buffer);
void encode(B buffer, V value);
static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1, StreamCodec<? super B, T2> codec2, Function<C, T2> getter2, BiFunction<T1, T2, C> factory) {
return new StreamCodec<>() {
public C decode(B buffer) { return factory.apply(codec1.decode(buffer), codec2.decode(buffer)); }
public void encode(B buffer, C value) { codec1.encode(buffer, getter1.apply(value)); codec2.encode(buffer, getter2.apply(value)); }
};
}
static <B, C, T1, T2, T3, T4> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1, StreamCodec<? super B, T2> codec2, Function<C, T2> getter2, StreamCodec<? super B, T3> codec3, Function<C, T3> getter3, StreamCodec<? super B, T4> codec4, Function<C, T4> getter4, com.mojang.datafixers.util.Function4<T1, T2, T3, T4, C> factory) { return null; }
}
public interface ByteBufCodecs {
StreamCodec<RegistryFriendlyByteBuf, Integer> INT = new StreamCodec<>() {
public Integer decode(RegistryFriendlyByteBuf buffer) { return buffer.readInt(); }
public void encode(RegistryFriendlyByteBuf buffer, Integer value) { buffer.writeInt(value); }
};
}
}
public static class protocol { public static class common { public static class custom {
public interface CustomPacketPayload {
Type<? extends CustomPacketPayload> type();
record Type<T extends CustomPacketPayload>(Identifier id) {}
}
} } }
}
public static class resources {
public record Identifier(String namespace, String getPath) {
public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
public static Identifier tryParse(String id) { String[] part = (id.contains(":") ? id : "minecraft:" + id).split(":", 2); return part[0].matches("[a-z0-9_.-]+") && part[1].matches("[a-z0-9_./-]+") ? new Identifier(part[0], part[1]) : null; }
public String toString() { return namespace + ":" + getPath; }
}
public record ResourceKey<T>(Identifier location) { public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier id) { return new ResourceKey<>(id); } }
}
public static class tags {
public record TagKey<T>(Identifier location) { public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(location); } }
}
public static class util { public static class context { public record ContextKey<T>(Identifier name) {} } }
public static class world {
public enum InteractionHand { MAIN_HAND, OFF_HAND }
public static class level {
public static class Level {}
public enum GameType { SURVIVAL, SPECTATOR }
}
public static class entity {
public static class LivingEntity {}
public interface SlotAccess { ItemStack get(); boolean set(ItemStack stack); }
public static class player {
public enum PlayerModelType { WIDE, SLIM }
/** 36 main slots, 4 armor and the off hand; slot 0 is in the main hand. */
public static class Inventory {
private final ItemStack[] items = new ItemStack[41];
{ Arrays.fill(items, ItemStack.EMPTY); }
public int getContainerSize() { return items.length; }
public ItemStack getItem(int slot) { return items[slot]; }
public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}
public static class Player extends LivingEntity {
private final Inventory inventory = new Inventory();
public boolean creative;
public Component overlayMessage;
public Inventory getInventory() { return inventory; }
public ItemStack getItemInHand(InteractionHand hand) { return inventory.getItem(hand.ordinal() * 40); }
public void setItemInHand(InteractionHand hand, ItemStack stack) { inventory.setItem(hand.ordinal() * 40, stack); }
public boolean isCreative() { return creative; }
public void sendOverlayMessage(Component message) { overlayMessage = message; }
}
}
}
public static class inventory {
public enum ClickAction { PRIMARY, SECONDARY }
public static class Slot {
private final Inventory container;
private final int index;
public final int x, y;
public Slot(Inventory container, int index, int x, int y) { this.container = container; this.index = index; this.x = x; this.y = y; }
public ItemStack getItem() { return container.getItem(index); }
public boolean allowModification(Player player) { return true; }
public boolean isActive() { return true; }
}
public static class AbstractContainerMenu {
public final List<Slot> slots = new ArrayList<>();
private ItemStack carried = ItemStack.EMPTY;
public ItemStack getCarried() { return carried; }
public void setCarried(ItemStack stack) { carried = stack; }
}
public static class tooltip { public interface TooltipComponent {} }
}
public static class item {
/** An item holds its tags, so a test can set them. */
public static class Item {
public final Set<TagKey<Item>> tags = new HashSet<>();
private final Properties properties;
public Item(Properties properties) { this.properties = properties; }
public int getDefaultMaxStackSize() { return properties.maxStackSize; }
public String getDescriptionId() { return "item." + properties.id.location().toString().replace(':', '.'); }
public boolean overrideOtherStackedOnMe(ItemStack stack, ItemStack other, Slot slot, ClickAction action, Player player, net.minecraft.world.entity.SlotAccess access) { return false; }
public Optional<TooltipComponent> getTooltipImage(ItemStack stack) { return Optional.empty(); }
public static class Properties {
int maxStackSize = 64;
ResourceKey<Item> id;
public Properties stacksTo(int size) { maxStackSize = size; return this; }
public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
}
}
/** The vanilla items that the tests use. */
public static class Items {
public static final Item AIR = register("air", 64), IRON_PICKAXE = register("iron_pickaxe", 1), IRON_INGOT = register("iron_ingot", 64), GOLD_INGOT = register("gold_ingot", 64);
private static Item register(String name, int maxStackSize) {
Item item = new Item(new Item.Properties().stacksTo(maxStackSize).setId(new ResourceKey<>(Identifier.withDefaultNamespace(name))));
BuiltInRegistries.ITEM.entries.put(Identifier.withDefaultNamespace(name), item);
return item;
}
}
public static final class ItemStack {
public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
private final Item item;
private final int count;
private final Map<DataComponentType<?>, Object> components = new HashMap<>();
public ItemStack(Item item) { this(item, 1); }
public ItemStack(Item item, int count) { this.item = count > 0 ? item : Items.AIR; this.count = count; }
public boolean isEmpty() { return item == Items.AIR; }
public Item getItem() { return item; }
public int getMaxStackSize() { return item.getDefaultMaxStackSize(); }
public boolean is(TagKey<Item> tag) { return item.tags.contains(tag); }
public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
@SuppressWarnings("unchecked") public <T> T get(DataComponentType<T> type) { return (T)components.get(type); }
public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return has(type) ? get(type) : fallback; }
public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
public ItemStack copy() { ItemStack copy = new ItemStack(item, count); copy.components.putAll(components); return copy; }
public Component getHoverName() { return Component.translatable(item.getDescriptionId()); }
public Optional<TooltipComponent> getTooltipImage() { return item.getTooltipImage(this); }
public String toString() { return count + " " + BuiltInRegistries.ITEM.getKey(item); }
}
public record ItemStackTemplate(Item item) {
public static final com.mojang.serialization.Codec<ItemStackTemplate> CODEC = null;
public static final StreamCodec<Object, ItemStackTemplate> STREAM_CODEC = null;
public ItemStack create() { return new ItemStack(item); }
}
public static class component {
/** The stacks by position, copied in and out. */
public static final class ItemContainerContents {
public static final ItemContainerContents EMPTY = fromItems(List.of());
private final List<ItemStack> items;
private ItemContainerContents(List<ItemStack> items) { this.items = items.stream().map(ItemStack::copy).toList(); }
public static ItemContainerContents fromItems(List<ItemStack> items) { return new ItemContainerContents(items); }
public void copyInto(NonNullList<ItemStack> target) { for (int i = 0; i < target.size(); i++) target.set(i, i < items.size() ? items.get(i).copy() : ItemStack.EMPTY); }
public java.util.stream.Stream<ItemStack> nonEmptyItemCopyStream() { return items.stream().filter(stack -> !stack.isEmpty()).map(ItemStack::copy); }
}
}
/** Recipes are built in code here: their codecs are inert. */
public static class crafting {
public interface Recipe {
record CommonInfo(boolean showNotification) {
public static final com.mojang.serialization.MapCodec<CommonInfo> MAP_CODEC = null;
public static final StreamCodec<Object, CommonInfo> STREAM_CODEC = null;
}
}
public enum CraftingBookCategory { EQUIPMENT }
public interface CraftingRecipe extends Recipe {
boolean matches(CraftingInput input, net.minecraft.world.level.Level level);
ItemStack assemble(CraftingInput input);
record CraftingBookInfo(CraftingBookCategory category, String group) {
public static final com.mojang.serialization.MapCodec<CraftingBookInfo> MAP_CODEC = null;
public static final StreamCodec<Object, CraftingBookInfo> STREAM_CODEC = null;
}
}
public abstract static class NormalCraftingRecipe implements CraftingRecipe {
protected final Recipe.CommonInfo commonInfo;
protected final CraftingRecipe.CraftingBookInfo bookInfo;
protected NormalCraftingRecipe(Recipe.CommonInfo commonInfo, CraftingRecipe.CraftingBookInfo bookInfo) { this.commonInfo = commonInfo; this.bookInfo = bookInfo; }
public abstract RecipeSerializer<? extends NormalCraftingRecipe> getSerializer();
protected abstract PlacementInfo createPlacementInfo();
}
public record RecipeSerializer<T>(com.mojang.serialization.MapCodec<T> codec, StreamCodec<RegistryFriendlyByteBuf, T> streamCodec) {}
public record PlacementInfo(List<Optional<Ingredient>> ingredients) { public static PlacementInfo createFromOptionals(List<Optional<Ingredient>> ingredients) { return new PlacementInfo(ingredients); } }
public record Ingredient(Item item) {
public static Ingredient of(Item item) { return new Ingredient(item); }
public boolean test(ItemStack stack) { return stack.getItem() == item; }
}
/** The grid as given, row by row. */
public record CraftingInput(int width, int height, List<ItemStack> items) {}
/** Each key fills its cell, and a space stays empty. */
public record ShapedRecipePattern(int width, int height, List<Optional<Ingredient>> ingredients) {
public static final com.mojang.serialization.MapCodec<ShapedRecipePattern> MAP_CODEC = null;
public static final StreamCodec<Object, ShapedRecipePattern> STREAM_CODEC = null;
public static ShapedRecipePattern of(Map<Character, Ingredient> key, String... pattern) { return new ShapedRecipePattern(pattern[0].length(), pattern.length, String.join("", pattern).chars().mapToObj(symbol -> Optional.ofNullable(key.get((char)symbol))).toList()); }
public boolean matches(CraftingInput input) { return input.width() == width && input.height() == height && java.util.stream.IntStream.range(0, ingredients.size()).allMatch(i -> ingredients.get(i).map(ingredient -> ingredient.test(input.items().get(i))).orElse(input.items().get(i).isEmpty())); }
}
}
}
}
}
