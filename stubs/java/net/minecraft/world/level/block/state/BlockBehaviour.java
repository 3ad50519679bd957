// Stand-in for Minecraft's BlockBehaviour; light, loot and liquid behaviour are the engine's work.
package net.minecraft.world.level.block.state;

import java.util.function.*;

public abstract class BlockBehaviour {
    public static class Properties {
        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(BlockBehaviour block) { return new Properties(); }

        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) { return this; }

        public Properties noLootTable() { return this; }

        public Properties liquid() { return this; }
    }
}
