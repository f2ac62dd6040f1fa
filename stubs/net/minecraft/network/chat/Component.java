// Stand-in for Minecraft's Component: chat text rendered without a language table, to and from JSON with gson.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.HolderLookup;

import org.jetbrains.annotations.Nullable;

public interface Component {
    String getString();
    static MutableComponent literal(String text) {return new MutableComponent(null, text);}
    static MutableComponent translatable(String key, Object... args) {return new MutableComponent(key, null, args);}
    static MutableComponent translatableWithFallback(String key, @Nullable String fallback, Object... args) {return new MutableComponent(key, fallback, args);}

    class Serializer {
        /**
         * The cast accepts only this stub's MutableComponent; Minecraft serializes any Component.
         */
        public static String toJson(Component component, HolderLookup.Provider registries) {return toTree((MutableComponent) component).toString();}
        public static MutableComponent fromJson(String json, HolderLookup.Provider registries) {return fromTree(JsonParser.parseString(json));}
        private static JsonObject toTree(MutableComponent component) {
            JsonObject json = new JsonObject();
            if (component.key == null) {
                json.addProperty("text", component.fallback);
                return json;
            }
            json.addProperty("translate", component.key);
            if (component.fallback != null) json.addProperty("fallback", component.fallback);
            JsonArray with = new JsonArray();
            for (Object arg : component.args) with.add(arg instanceof MutableComponent nested ? toTree(nested) : new JsonPrimitive(String.valueOf(arg)));
            json.add("with", with);
            return json;
        }
        private static MutableComponent fromTree(JsonElement element) {
            JsonObject json = element.getAsJsonObject();
            if (json.has("text")) return literal(json.get("text").getAsString());
            List<Object> args = new ArrayList<>();
            // A translatable object must carry a with array here, whereas Minecraft reads it as
            // optional.
            for (JsonElement arg : json.getAsJsonArray("with")) args.add(arg.isJsonObject() ? fromTree(arg) : arg.getAsString());
            String fallback = json.has("fallback") ? json.get("fallback").getAsString() : null;
            return new MutableComponent(json.get("translate").getAsString(), fallback, args.toArray());
        }
    }
}
