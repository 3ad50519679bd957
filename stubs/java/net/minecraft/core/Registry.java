// Stand-in for Minecraft's registries.
package net.minecraft.core;

import com.mojang.serialization.*;

import java.util.*;
import java.util.stream.*;

import net.minecraft.resources.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final T defaultValue;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    /**
     * Overwrites a duplicate id, where Minecraft's registry throws.
     */
    public <V extends T> V register(ResourceLocation id, V value) {
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    public T get(ResourceLocation id) { return byId.getOrDefault(id, defaultValue); }

    public ResourceLocation getKey(T value) { return byValue.get(value); }

    public Holder.Reference<T> holder(T value) {
        return new Holder.Reference<>(new ResourceKey<>(key.location(), getKey(value)));
    }

    public Set<ResourceLocation> keySet() { return byId.keySet(); }

    public Codec<T> byNameCodec() { return ResourceLocation.CODEC.xmap(this::get, this::getKey); }

    public Stream<T> stream() { return byId.values().stream(); }
}
