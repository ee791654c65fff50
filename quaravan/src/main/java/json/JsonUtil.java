package json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Gson reading for the stream answers: null for text that does not parse.
 */
public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
