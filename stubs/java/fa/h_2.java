/* Stand-in: the obfuscated name of com.google.gson.Gson (a final class), as a Gson with default settings: g(object) = toJson(object), b(class, json) = fromJson(json, class). */
package fa;

import com.google.gson.Gson;

/**
 * Stand-in: the obfuscated name of com.google.gson.Gson (a final class), as a Gson with default
 * settings: g(object) = toJson(object), b(class, json) = fromJson(json, class).
 */
public final class h_2 {
    public final Gson gson;

    public h_2() {
        this(new Gson());
    }

    public h_2(Gson gson) {
        this.gson = gson;
    }

    public String g(Object object) {
        return gson.toJson(object);
    }

    public <T> T b(Class<T> classOfT, String json) {
        return gson.fromJson(json, classOfT);
    }
}
