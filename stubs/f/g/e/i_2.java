/*
 * Obfuscated name of com.google.gson.Gson, as the code calls it: hands on to the real Gson, which
 * also reads JSON into the code's JsonObject name q.
 */
package f.g.e;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.lang.reflect.Type;

public class i_2 {
    public final Gson gson = new GsonBuilder()
            .registerTypeAdapter(q.class, (JsonDeserializer<q>) (json, type, context) -> new q(json))
            .create();

    /** fromJson */
    public <T> T b(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /** fromJson */
    public <T> T b(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
