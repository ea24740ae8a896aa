// Stand-in.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.*;

public interface Codec<A> {
    Codec<Float> FLOAT = JsonElement::getAsFloat;

    /**
     * Returns the value directly; the real parse takes DynamicOps and returns DataResult.
     */
    A parse(JsonElement json);

    static <A> Codec<A> unit(A value) { return json -> value; }

    default Codec<List<A>> listOf() { return json -> json.getAsJsonArray().asList().stream().map(this::parse).toList(); }

    default MapCodec<A> fieldOf(String name) {
        return object -> optionalFieldOf(name).decode(object).orElseThrow(() -> new IllegalArgumentException("missing " + name));
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) { return object -> Optional.ofNullable(object.get(name)).map(this::parse); }

    default MapCodec<A> optionalFieldOf(String name, A fallback) {
        return object -> optionalFieldOf(name).decode(object).orElse(fallback);
    }
}
