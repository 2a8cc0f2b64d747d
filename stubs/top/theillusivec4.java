// Stand-in for Curios: one belt slot, with a visible flag.
package top;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
/**
 * Every entity shares one static handler with one belt stack, and getCuriosInventory is never
 * empty, unlike Curios.
 */
public interface theillusivec4 { interface curios { interface api {
class CuriosApi {
static ICuriosItemHandler inventory = new ICuriosItemHandler();
public static Optional<ICuriosItemHandler> getCuriosInventory(net.minecraft.world.entity.LivingEntity player) { return Optional.of(inventory); }
}
record SlotContext(boolean visible) {}
record SlotResult(SlotContext slotContext, ItemStack stack) {}
interface type { interface capability { class ICuriosItemHandler {
public ItemStack belt = ItemStack.EMPTY;
public boolean visible = true;
public boolean isEquipped(Predicate<ItemStack> filter) { return filter.test(belt); }
public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) { return Optional.of(new SlotResult(new SlotContext(visible), belt)).filter(result -> filter.test(belt)); }
} } }
} } }
