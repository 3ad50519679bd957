// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.world.item.crafting.*;

public class Level {
    private final RecipeManager recipeManager;

    /**
     * The game's Level is abstract, but here the recipe manager is simply passed in.
     */
    public Level(RecipeManager recipeManager) { this.recipeManager = recipeManager; }

    public RecipeManager getRecipeManager() { return recipeManager; }
}
