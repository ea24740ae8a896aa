// Stand-in.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;

import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field) {
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        MapCodec<O> fields = builder.apply(new Instance<>()).field;
        return json -> fields.decode(json.getAsJsonObject());
    }

    public static final class Instance<O> {
        /**
         * Only three fields; the real Instance.group has overloads up to sixteen.
         */
        public <A, B, C> Group<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return new Group<>(a.field, b.field, c.field);
        }
    }

    public record Group<O, A, B, C>(MapCodec<A> a, MapCodec<B> b, MapCodec<C> c) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<A, B, C, O> function) {
            return new RecordCodecBuilder<>(json -> function.apply(a.decode(json), b.decode(json), c.decode(json)));
        }
    }

    public interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }
}
