// Stand-in for Minecraft's Blaze3D and DataFixerUpper, with nested types for their packages: a real GLFW window with no
// client API (on the null platform without a display), and inert codecs.
package com;
import java.util.function.Function;
import static org.lwjgl.glfw.GLFW.*;
public interface mojang {
interface blaze3d {
interface platform {
class Window {
long handle;
public Window() {
if (System.getenv("DISPLAY") == null) glfwInitHint(GLFW_PLATFORM, GLFW_PLATFORM_NULL);
if (!glfwInit()) throw new IllegalStateException("GLFW did not start");
glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API);
glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE);
handle = glfwCreateWindow(854, 480, "Minecraft", 0, 0);
}
public long handle() { return handle; }
}
interface InputConstants {
static boolean isKeyDown(Window window, int key) { return glfwGetKey(window.handle(), key) == GLFW_PRESS; }
enum Type { KEYSYM, SCANCODE, MOUSE }
record Key(Type getType, int getValue) {}
}
}
interface vertex { class PoseStack {} }
}
interface datafixers { interface util { interface Function4<T1, T2, T3, T4, R> { R apply(T1 t1, T2 t2, T3 t3, T4 t4); } } }
interface serialization {
interface Codec<A> { MapCodec<A> fieldOf(String name); }
interface MapCodec<A> { <O> codecs.RecordCodecBuilder<O, A> forGetter(Function<O, A> getter); }
interface codecs {
interface RecordCodecBuilder<O, F> {
static <O> MapCodec<O> mapCodec(Function<Instance<O>, ?> builder) { return null; }
interface Instance<O> { <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d); }
interface P4<O, A, B, C, D> { Object apply(Instance<O> instance, datafixers.util.Function4<A, B, C, D, O> factory); }
}
}
}
}
