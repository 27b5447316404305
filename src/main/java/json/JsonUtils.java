package json;

import com.google.gson.Gson;

/** Gson's toJson under the name RefreshJob uses (logging a response). */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
