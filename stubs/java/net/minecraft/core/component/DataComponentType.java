// Stand-in for Minecraft's data component types.
package net.minecraft.core.component;

public final class DataComponentType<T> {}
