// Stand-in for NeoForge: events keep what is registered; payloads are handled in process.
package net;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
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
import org.apache.commons.lang3.tuple.Pair;
/**
 * Imitates NeoForge in one process: config builders keep only defaults, deferred registers fill
 * registries on a posted RegisterEvent, and server payloads are encoded, decoded and handled
 * within the sending call.
 */
public interface neoforged {
interface api { interface distmarker { enum Dist { CLIENT } } }
interface bus { interface api {
class IEventBus {
List<Consumer<Object>> listeners = new ArrayList<>();
public <T> void addListener(Class<T> type, Consumer<T> listener) { listeners.add(event -> { if (type.isInstance(event)) listener.accept(type.cast(event)); }); }
public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
} }
interface fml {
class ModList {
public static Set<String> LOADED = new HashSet<>();
/**
 * Unlike NeoForge, loaded mods are just whatever is in the mutable static LOADED set.
 */
public static ModList get() { return new ModList(); }
public boolean isLoaded(String modId) { return LOADED.contains(modId); }
}
class ModContainer {
public List<ModConfig> configs = new ArrayList<>();
public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.add(new ModConfig(type, spec)); }
}
interface common { @interface Mod { String value(); api.distmarker.Dist[] dist() default {}; } }
interface config { record ModConfig(Type getType, ModConfigSpec getSpec) { public enum Type { CLIENT, SERVER } } }
interface event { interface config {
class ModConfigEvent {
ModConfig config;
ModConfigEvent(ModConfig config) { this.config = config; }
public ModConfig getConfig() { return config; }
public static class Loading extends ModConfigEvent { public Loading(ModConfig config) { super(config); } }
public static class Reloading extends ModConfigEvent { public Reloading(ModConfig config) { super(config); } }
}
} }
}
interface neoforge {
interface common {
interface NeoForge { IEventBus EVENT_BUS = new IEventBus(); }
class ModConfigSpec {
public static class Builder {
/**
 * comment, push, pop and worldRestart do nothing here, whereas NeoForge records comments, nests
 * paths and flags restart.
 */
public Builder comment(String comment) { return this; }
public Builder push(String path) { return this; }
public Builder pop() { return this; }
public Builder worldRestart() { return this; }
public BooleanValue define(String path, boolean defaultValue) { return init(new BooleanValue(), defaultValue); }
/**
 * min and max are ignored, so no value is clamped or rejected as NeoForge does.
 */
public IntValue defineInRange(String path, int defaultValue, int min, int max) { return init(new IntValue(), defaultValue); }
public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return init(new DoubleValue(), defaultValue); }
public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Supplier<T> newElement, Predicate<Object> validator) { return init(new ConfigValue<>(), defaultValue); }
public <T> ConfigValue<List<? extends T>> defineList(String path, Supplier<List<? extends T>> defaultValue, Supplier<T> newElement, Predicate<Object> validator) { return init(new ConfigValue<>(), defaultValue.get()); }
<T, V extends ConfigValue<T>> V init(V value, T defaultValue) { value.set(defaultValue); return value; }
public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) { return Pair.of(consumer.apply(this), new ModConfigSpec()); }
}
public static class ConfigValue<T> implements Supplier<T> {
T value;
public T get() { return value; }
public void set(T value) { this.value = value; }
}
public static class BooleanValue extends ConfigValue<Boolean> {}
public static class IntValue extends ConfigValue<Integer> {}
public static class DoubleValue extends ConfigValue<Double> {}
}
}
interface registries {
class RegisterEvent {}
class DeferredHolder<R, T extends R> implements Supplier<T> {
ResourceKey<?> registry;
Identifier id;
DeferredHolder(ResourceKey<?> registry, Identifier id) { this.registry = registry; this.id = id; }
public T get() { return (T)BuiltInRegistries.REGISTRY.get(registry).getValue(id); }
}
class DeferredItem<T extends Item> extends DeferredHolder<Item, T> { DeferredItem(Identifier id) { super(Registries.ITEM, id); } }
class DeferredRegister<T> {
ResourceKey<? extends Registry<T>> registry;
String namespace;
Map<Identifier, Supplier<? extends T>> entries = new LinkedHashMap<>();
DeferredRegister(ResourceKey<? extends Registry<T>> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
public static Items createItems(String namespace) { return new Items(namespace); }
public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
Identifier id = Identifier.fromNamespaceAndPath(namespace, name);
entries.put(id, supplier);
return registry.equals(Registries.ITEM) ? new DeferredItem(id) : new DeferredHolder<>(registry, id);
}
/**
 * Entries are added on any posted RegisterEvent, since this event carries no registry key;
 * NeoForge registers only into the matching registry.
 */
public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach((id, supplier) -> getRegistry().get().entries.put(id, supplier.get()))); }
public Supplier<Registry<T>> getRegistry() { return () -> (Registry<T>)BuiltInRegistries.REGISTRY.get(registry); }
public static class Items extends DeferredRegister<Item> {
Items(String namespace) { super(Registries.ITEM, namespace); }
public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) { return (DeferredItem<I>)register(name, () -> factory.apply(new Item.Properties())); }
}
}
}
interface network {
/**
 * enqueueWork runs the task at once on the calling thread, while NeoForge queues it for the main
 * thread.
 */
interface handling { record IPayloadContext(Player player) { public void enqueueWork(Runnable task) { task.run(); } } }
interface registration {
class PayloadRegistrar {
public static Map<CustomPacketPayload.Type<?>, BiConsumer<CustomPacketPayload, Player>> TO_SERVER = new HashMap<>();
public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type, net.minecraft.network.codec.StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
TO_SERVER.put(type, (payload, player) -> {
var buffer = new RegistryFriendlyByteBuf();
codec.encode(buffer, (T)payload);
handler.accept(codec.decode(buffer), new IPayloadContext(player));
});
}
}
}
interface event { class RegisterPayloadHandlersEvent { public PayloadRegistrar registrar(String version) { return new PayloadRegistrar(); } } }
}
interface client {
interface network { interface ClientPacketDistributor {
static void sendToServer(CustomPacketPayload payload) { PayloadRegistrar.TO_SERVER.get(payload.type()).accept(payload, net.minecraft.client.Minecraft.getInstance().player); }
} }
interface event {
interface ClientTickEvent { class Post {} }
interface ScreenEvent { interface Render { record Post(net.minecraft.client.gui.screens.Screen getScreen, net.minecraft.client.gui.GuiGraphicsExtractor getGuiGraphics, int getMouseX, int getMouseY, float partialTick) {} } }
class RegisterKeyMappingsEvent {
public static List<Object> REGISTERED = new ArrayList<>();
public void registerCategory(KeyMapping.Category category) { REGISTERED.add(category); }
public void register(KeyMapping mapping) { REGISTERED.add(mapping); }
}
class RegisterClientTooltipComponentFactoriesEvent {
public static Map<Class<?>, Function<Object, ClientTooltipComponent>> FACTORIES = new HashMap<>();
public <T> void register(Class<T> type, Function<? super T, ? extends ClientTooltipComponent> factory) { FACTORIES.put(type, component -> factory.apply(type.cast(component))); }
}
}
}
}
}
