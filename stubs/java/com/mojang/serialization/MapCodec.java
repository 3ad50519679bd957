// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;

import java.util.function.*;

public interface MapCodec<A> {
    void encode(A value, JsonObject json);

    A decode(JsonObject json);

    static <A> MapCodec<A> of(BiConsumer<A, JsonObject> encoder, Function<JsonObject, A> decoder) {
        return new MapCodec<>() {
            @Override
            public void encode(A value, JsonObject json) { encoder.accept(value, json); }

            @Override
            public A decode(JsonObject json) { return decoder.apply(json); }
        };
    }

    static <A> MapCodec<A> unit(A value) {
        return of((v, json) -> {}, json -> value);
    }

    /**
     * Here any RuntimeException from decoding yields the fallback; DataFixerUpper's orElse works
     * from a DataResult error instead.
     */
    default MapCodec<A> orElse(A fallback) {
        return of(this::encode, json -> {
            try {
                return decode(json);
            } catch (RuntimeException e) {
                return fallback;
            }
        });
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }

    default Codec<A> codec() {
        return Codec.of(value -> {
            JsonObject json = new JsonObject();
            encode(value, json);
            return json;
        }, json -> decode(json.getAsJsonObject()));
    }
}
