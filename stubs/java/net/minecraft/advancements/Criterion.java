// Stand-in for Minecraft's advancement Criterion.
package net.minecraft.advancements;

import java.util.*;

public record Criterion(String trigger, Map<String, List<String>> conditions) {}
