// Stand-in for NeoForge: only what the mod and its tests call. Nested classes stand for its packages. Registration
// events hold what is registered, and a payload sent to the server is encoded, decoded and handled in this process.
package net;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
public class neoforged {
public static class api { public static class distmarker { public enum Dist { CLIENT } } }
public static class bus { public static class api {
/** Listeners are called in the order they were added. */
public static class IEventBus {
private final List<Consumer<Object>> listeners = new ArrayList<>();
public <T> void addListener(Class<T> type, Consumer<T> listener) { listeners.add(event -> { if (type.isInstance(event)) listener.accept(type.cast(event)); }); }
public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
} }
public static class fml {
public static class ModList {
public static final Set<String> LOADED = new HashSet<>();
public static ModList get() { return new ModList(); }
public boolean isLoaded(String modId) { return LOADED.contains(modId); }
}
public static class ModContainer {
public final List<ModConfig> configs = new ArrayList<>();
public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.add(new ModConfig(type, spec)); }
}
public static class common { public @interface Mod { String value(); api.distmarker.Dist[] dist() default {}; } }
public static class config { public record ModConfig(Type getType, ModConfigSpec getSpec) { public enum Type { CLIENT, SERVER } } }
public static class event { public static class config {
public static class ModConfigEvent {
private final ModConfig config;
ModConfigEvent(ModConfig config) { this.config = config; }
public ModConfig getConfig() { return config; }
public static class Loading extends ModConfigEvent { public Loading(ModConfig config) { super(config); } }
public static class Reloading extends ModConfigEvent { public Reloading(ModConfig config) { super(config); } }
}
} }
}
public static class neoforge {
public static class common {
public static class NeoForge { public static final IEventBus EVENT_BUS = new IEventBus(); }
/** Values live in memory, starting at their defaults. */
public static class ModConfigSpec {
public static class Builder {
public Builder comment(String comment) { return this; }
public Builder push(String path) { return this; }
public Builder pop() { return this; }
public Builder worldRestart() { return this; }
public BooleanValue define(String path, boolean defaultValue) { return init(new BooleanValue(), defaultValue); }
public IntValue defineInRange(String path, int defaultValue, int min, int max) { return init(new IntValue(), defaultValue); }
public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return init(new DoubleValue(), defaultValue); }
public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Supplier<T> newElement, Predicate<Object> validator) { return init(new ConfigValue<>(), defaultValue); }
public <T> ConfigValue<List<? extends T>> defineList(String path, Supplier<List<? extends T>> defaultValue, Supplier<T> newElement, Predicate<Object> validator) { return init(new ConfigValue<>(), defaultValue.get()); }
private <T, V extends ConfigValue<T>> V init(V value, T defaultValue) { value.set(defaultValue); return value; }
public <T> org.apache.commons.lang3.tuple.Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) { return org.apache.commons.lang3.tuple.Pair.of(consumer.apply(this), new ModConfigSpec()); }
}
public static class ConfigValue<T> implements Supplier<T> {
private T value;
public T get() { return value; }
public void set(T value) { this.value = value; }
}
public static class BooleanValue extends ConfigValue<Boolean> {}
public static class IntValue extends ConfigValue<Integer> {}
public static class DoubleValue extends ConfigValue<Double> {}
}
}
public static class registries {
public static class RegisterEvent {}
/** Looks its id up in the registry on every get. */
public static class DeferredHolder<R, T extends R> implements Supplier<T> {
private final ResourceKey<?> registry;
private final Identifier id;
DeferredHolder(ResourceKey<?> registry, Identifier id) { this.registry = registry; this.id = id; }
@SuppressWarnings("unchecked") public T get() { return (T)BuiltInRegistries.REGISTRY.get(registry).getValue(id); }
}
public static class DeferredItem<T extends Item> extends DeferredHolder<Item, T> { DeferredItem(Identifier id) { super(Registries.ITEM, id); } }
/** The entries are made and registered when the registration event is posted. */
public static class DeferredRegister<T> {
private final ResourceKey<? extends Registry<T>> registry;
private final String namespace;
private final Map<Identifier, Supplier<? extends T>> entries = new LinkedHashMap<>();
DeferredRegister(ResourceKey<? extends Registry<T>> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
public static Items createItems(String namespace) { return new Items(namespace); }
@SuppressWarnings({"unchecked", "rawtypes"}) public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
Identifier id = Identifier.fromNamespaceAndPath(namespace, name);
entries.put(id, supplier);
return registry.equals(Registries.ITEM) ? new DeferredItem(id) : new DeferredHolder<>(registry, id);
}
public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach((id, supplier) -> getRegistry().get().entries.put(id, supplier.get()))); }
@SuppressWarnings("unchecked") public Supplier<Registry<T>> getRegistry() { return () -> (Registry<T>)BuiltInRegistries.REGISTRY.get(registry); }
public static class Items extends DeferredRegister<Item> {
Items(String namespace) { super(Registries.ITEM, namespace); }
public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) { return (DeferredItem<I>)register(name, () -> factory.apply(new Item.Properties().setId(new ResourceKey<>(Identifier.fromNamespaceAndPath(super.namespace, name))))); }
}
}
}
public static class network {
public static class handling { public record IPayloadContext(Player player) { public void enqueueWork(Runnable task) { task.run(); } } }
public static class registration {
public static class PayloadRegistrar {
public static final Map<CustomPacketPayload.Type<?>, BiConsumer<CustomPacketPayload, Player>> TO_SERVER = new HashMap<>();
@SuppressWarnings("unchecked") public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type, net.minecraft.network.codec.StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
TO_SERVER.put(type, (payload, player) -> {
RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
codec.encode(buffer, (T)payload);
handler.accept(codec.decode(buffer), new IPayloadContext(player));
});
}
}
}
public static class event { public static class RegisterPayloadHandlersEvent { public PayloadRegistrar registrar(String version) { return new PayloadRegistrar(); } } }
}
public static class client {
public static class network { public static class ClientPacketDistributor {
public static void sendToServer(CustomPacketPayload payload) { PayloadRegistrar.TO_SERVER.get(payload.type()).accept(payload, net.minecraft.client.Minecraft.getInstance().player); }
} }
public static class renderstate {
/** Every modifier here is for the player renderers. */
public static class RegisterRenderStateModifiersEvent {
public static final List<BiConsumer<Object, Object>> MODIFIERS = new ArrayList<>();
@SuppressWarnings("unchecked") public <E, S> void registerEntityModifier(Object renderer, BiConsumer<E, S> modifier) { MODIFIERS.add((entity, state) -> modifier.accept((E)entity, (S)state)); }
}
}
public static class event {
public static class ClientTickEvent { public static class Post {} }
public static class ScreenEvent { public static class Render { public record Post(net.minecraft.client.gui.screens.Screen getScreen, net.minecraft.client.gui.GuiGraphicsExtractor getGuiGraphics, int getMouseX, int getMouseY, float getPartialTick) {} } }
public static class RegisterKeyMappingsEvent {
public static final List<Object> REGISTERED = new ArrayList<>();
public void registerCategory(KeyMapping.Category category) { REGISTERED.add(category); }
public void register(KeyMapping mapping) { REGISTERED.add(mapping); }
}
public static class RegisterClientTooltipComponentFactoriesEvent {
public static final Map<Class<?>, Function<Object, net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent>> FACTORIES = new HashMap<>();
public <T> void register(Class<T> type, Function<? super T, ? extends net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent> factory) { FACTORIES.put(type, component -> factory.apply(type.cast(component))); }
}
public static class EntityRenderersEvent {
public static class RegisterLayerDefinitions {
public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> DEFINITIONS = new HashMap<>();
public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> definition) { DEFINITIONS.put(location, definition); }
}
public record AddLayers(Map<PlayerModelType, AvatarRenderer<AbstractClientPlayer>> renderers) {
public Set<PlayerModelType> getSkins() { return renderers.keySet(); }
public AvatarRenderer<AbstractClientPlayer> getPlayerRenderer(PlayerModelType skin) { return renderers.get(skin); }
public net.minecraft.client.model.geom.EntityModelSet getEntityModels() { return new net.minecraft.client.model.geom.EntityModelSet(); }
}
}
}
}
}
}
