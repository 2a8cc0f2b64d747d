// Stand-in for Architectury: the common bodies already call the NeoForge implementation, so the annotation only marks them.
package dev;
public class architectury { public static class injectables { public static class annotations { public @interface ExpectPlatform {} } } }
