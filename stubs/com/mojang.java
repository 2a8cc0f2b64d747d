// Stand-in for Blaze3D and DataFixerUpper: a real GLFW window with no client API (null platform without a display).
package com;
import static org.lwjgl.glfw.GLFW.*;
public interface mojang {
interface blaze3d {
interface platform {
class Window {
long handle;
public Window() {
if (System.getenv("DISPLAY") == null) glfwInitHint(GLFW_PLATFORM, GLFW_PLATFORM_NULL);
glfwInit();
glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API);
glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE);
handle = glfwCreateWindow(854, 480, "Minecraft", 0, 0);
}
public long handle() { return handle; }
}
interface InputConstants {
static boolean isKeyDown(Window window, int key) { return glfwGetKey(window.handle(), key) == GLFW_PRESS; }
enum Type { KEYSYM, MOUSE }
record Key(Type getType, int getValue) {}
}
}
}
/**
 * xmap ignores both functions, unlike the real MapCodec.
 */
interface serialization { class MapCodec<A> { public <O> MapCodec<O> xmap(java.util.function.Function<A, O> to, java.util.function.Function<O, A> from) { return new MapCodec<>(); } } }
}
