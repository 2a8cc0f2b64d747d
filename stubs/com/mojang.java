// Stand-in for Minecraft's Blaze3D and DataFixerUpper: only what the mod calls. Nested classes stand for their
// packages. The window is a real GLFW window with no client API, on the null platform when there is no display.
// Codecs are inert here, as recipes are built in code.
package com;
import static org.lwjgl.glfw.GLFW.*;
public class mojang {
public static class blaze3d {
public static class platform {
public static class Window {
private final long handle;
public Window() {
if (System.getenv("DISPLAY") == null) glfwInitHint(GLFW_PLATFORM, GLFW_PLATFORM_NULL);
if (!glfwInit()) throw new IllegalStateException("GLFW did not start");
glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API);
glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE);
handle = glfwCreateWindow(854, 480, "Minecraft", 0, 0);
}
public long handle() { return handle; }
}
public static class InputConstants {
public static boolean isKeyDown(Window window, int key) { return glfwGetKey(window.handle(), key) == GLFW_PRESS; }
public enum Type { KEYSYM, SCANCODE, MOUSE }
public record Key(Type getType, int getValue) {}
}
}
public static class vertex { public static class PoseStack {} }
}
public static class datafixers { public static class util { public interface Function4<T1, T2, T3, T4, R> { R apply(T1 t1, T2 t2, T3 t3, T4 t4); } } }
public static class serialization {
public static class Codec<A> { public MapCodec<A> fieldOf(String name) { return null; } }
public static class MapCodec<A> { public <O> codecs.RecordCodecBuilder<O, A> forGetter(java.util.function.Function<O, A> getter) { return null; } }
public static class codecs {
public interface RecordCodecBuilder<O, F> {
static <O> MapCodec<O> mapCodec(java.util.function.Function<Instance<O>, ?> builder) { return null; }
interface Instance<O> { <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d); }
interface P4<O, A, B, C, D> { Object apply(Instance<O> instance, datafixers.util.Function4<A, B, C, D, O> factory); }
}
}
}
}
