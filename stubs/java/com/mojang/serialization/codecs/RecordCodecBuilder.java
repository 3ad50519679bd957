// Stand-in for DataFixerUpper's RecordCodecBuilder, for the record sizes that the mods use.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;

import java.util.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return mapCodec(builder).codec(); }

    public interface Function3<A, B, C, R> { R apply(A a, B b, C c); }

    public interface Function5<A, B, C, D, E, R> { R apply(A a, B b, C c, D d, E e); }

    public interface Function6<A, B, C, D, E, G, R> { R apply(A a, B b, C c, D d, E e, G g); }

    public static final class Instance<O> {
        @SafeVarargs
        public final Group<O> group(RecordCodecBuilder<O, ?>... fields) { return new Group<>(fields); }
    }

    /**
     * Only groups of two, three, five or six fields can be applied here, while DataFixerUpper's
     * builder also accepts other sizes, such as one or four.
     */
    public record Group<O>(RecordCodecBuilder<O, ?>[] fields) {
        public <A, B> MapCodec<O> apply(Instance<O> instance, BiFunction<A, B, O> f) {
            return build(v -> f.apply((A) v[0], (B) v[1]));
        }

        public <A, B, C> MapCodec<O> apply(Instance<O> instance, Function3<A, B, C, O> f) {
            return build(v -> f.apply((A) v[0], (B) v[1], (C) v[2]));
        }

        public <A, B, C, D, E> MapCodec<O> apply(Instance<O> instance, Function5<A, B, C, D, E, O> f) {
            return build(v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4]));
        }

        public <A, B, C, D, E, G> MapCodec<O> apply(Instance<O> instance, Function6<A, B, C, D, E, G, O> f) {
            return build(v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4], (G) v[5]));
        }

        private MapCodec<O> build(Function<Object[], O> constructor) {
            return MapCodec.of((value, json) -> Arrays.stream(fields).forEach(f -> ((MapCodec<Object>) f.field).encode(f.getter.apply(value), json)),
                    json -> constructor.apply(Arrays.stream(fields).map(f -> f.field.decode(json)).toArray()));
        }
    }
}
