// Stand-in for Curios: only what the mod calls. Nested classes stand for its packages. Every living entity has a
// curio inventory with one belt slot, and a visible flag that the player sets.
package top;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
public class theillusivec4 { public static class curios { public static class api {
public static class CuriosApi {
private static final Map<Object, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();
public static Optional<ICuriosItemHandler> getCuriosInventory(net.minecraft.world.entity.LivingEntity entity) { return Optional.of(INVENTORIES.computeIfAbsent(entity, key -> new ICuriosItemHandler())); }
}
public record SlotContext(String identifier, int index, boolean visible) {}
public record SlotResult(SlotContext slotContext, ItemStack stack) {}
public static class type { public static class capability { public static class ICuriosItemHandler {
public ItemStack belt = ItemStack.EMPTY;
public boolean visible = true;
public boolean isEquipped(Predicate<ItemStack> filter) { return filter.test(belt); }
public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) { return Optional.of(new SlotResult(new SlotContext("belt", 0, visible), belt)).filter(result -> filter.test(belt)); }
} } }
} } }
