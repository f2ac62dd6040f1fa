// Stand-in for DataFixerUpper's Codec: turns a value into JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public interface Codec<A> {
    Codec<Boolean> BOOL = JsonPrimitive::new;
    Codec<Integer> INT = JsonPrimitive::new;
    Codec<String> STRING = JsonPrimitive::new;
    JsonElement encode(A value);
}
