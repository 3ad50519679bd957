// Stand-in for Minecraft's AdvancementHolder.
package net.minecraft.advancements;

import java.util.*;

import net.minecraft.resources.*;

/**
 * Holds the criteria directly, where Minecraft's holder wraps an Advancement.
 */
public record AdvancementHolder(ResourceLocation id, Map<String, Criterion> criteria) {}
