// Stand-in for Architectury: the common bodies already call the NeoForge implementation.
package dev;
public interface architectury { interface injectables { interface annotations { @interface ExpectPlatform {} } } }
