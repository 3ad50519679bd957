// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    /**
     * AIR here is a plain Item that is registered nowhere, unlike Minecraft, where it is the
     * AirItem registered as minecraft:air.
     */
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item BUCKET = new Item(new Item.Properties());
}
