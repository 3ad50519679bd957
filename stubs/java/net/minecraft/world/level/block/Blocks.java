// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class Blocks {
    /**
     * Both blocks get default properties rather than the game's own settings.
     */
    public static final Block LAVA = new LiquidBlock(Fluids.LAVA, BlockBehaviour.Properties.of());
    public static final Block NETHERITE_BLOCK = new Block(BlockBehaviour.Properties.of());
}
