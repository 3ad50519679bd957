// Stand-in for NeoForge's ModLoadedCondition.
package net.neoforged.neoforge.common.conditions;

/**
 * Holds its JSON type as a field, unlike NeoForge's record, which holds only modid.
 */
public record ModLoadedCondition(String type, String modid) implements ICondition {
    public ModLoadedCondition(String modid) { this("neoforge:mod_loaded", modid); }
}
