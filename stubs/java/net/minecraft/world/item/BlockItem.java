// Stand-in for Minecraft's BlockItem; placing the block is the engine's work.
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
    public BlockItem(Block block, Properties properties) { super(properties); }
}
