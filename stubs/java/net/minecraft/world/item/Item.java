// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;

public class Item {
    public Item(Properties properties) {}

    public Holder.Reference<Item> builtInRegistryHolder() { return BuiltInRegistries.ITEM.holder(this); }

    @Override
    public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public static class Properties {
        /**
         * Ignored here, so items keep no stack size or remainder.
         */
        public Properties stacksTo(int maxStackSize) { return this; }

        public Properties craftRemainder(Item item) { return this; }
    }
}
