// Stand-in for NeoForge's event that tags, and the recipes loaded with them, were (re)loaded.
package net.neoforged.neoforge.event;

public class TagsUpdatedEvent extends net.neoforged.bus.api.Event {}
