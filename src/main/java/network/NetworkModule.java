/*
 * Assembles the HTTP stack. okHttpClient builds a client with 30-second timeouts and
 * TokenInterceptor, retrofit puts converters on that client, and gson supplies the reply parser.
 * The constructor creates nothing itself; it hands lambdas to providers, which build the client
 * and the ApiClient when those lambdas run. TokenInterceptor reads the session token on every
 * request, so sign-in and sign-out take effect without rebuilding the client.
 */
package network;

import android.content.Context;

import com.galtenix.app.vo.auth.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import app.di.ApiClient;
import app.di.RetrofitProvider;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import session.SessionManager;

/**
 * Builds the app's network client: the OkHttp client that signs each request with the signed-in
 * user's token, and the Retrofit instance for the backend at ServerSettings.apiUrl(). AppModule's
 * providers and JobCreatorImpl get their client from here.
 */
public final class NetworkModule {
    /** The header the backend reads the user's token from, as "Bearer <token>". */
    public static final String AUTHORIZATION = "Authorization";

    public final nh.f_2<OkHttpClient> okHttpClientProvider;
    public final nh.f_2<ApiClient> apiClientProvider;

    public NetworkModule(Context context) {
        this.okHttpClientProvider = nh.b_2.a(() -> okHttpClient(context));
        // RetrofitProvider receives the client provider itself, not a built client.
        this.apiClientProvider = nh.b_2.a(() -> new ApiClient(new RetrofitProvider(okHttpClientProvider)));
    }

    /** The OkHttp client for the backend: JSON requests carrying the user's token. */
    public static OkHttpClient okHttpClient(Context context) {
        pi.k_2.g(context, "context");
        // The timeouts apply per phase: a request that takes over 30 seconds to connect, or waits
        // that long between reads or between writes, fails with an IOException.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .build();
    }

    /** The Retrofit instance for the backend at the given base URL. */
    public static Retrofit retrofit(OkHttpClient client, String baseUrl) {
        // Retrofit asks the converter factories in the order they are added. String bodies are
        // therefore claimed by StringBodyConverterFactory before Gson, which would otherwise
        // encode them as a quoted JSON string.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new StringBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson()))
                .build();
    }

    /**
     * The Gson the API replies are read with. Replies typed JSONObject or JSONArray (the answers
     * the app keeps raw) become org.json values holding the reply's JSON.
     */
    public static Gson gson() {
        return new GsonBuilder()
                .registerTypeAdapter(JSONObject.class, (JsonDeserializer<JSONObject>) (json, type, context) -> {
                    try {
                        // A JSON null gives null and an object gives a JSONObject parsed from its
                        // text. Any other value, such as an array or the number 5, gives an empty
                        // JSONObject instead of failing.
                        return json == null || json.isJsonNull() ? null
                                : json.isJsonObject() ? new JSONObject(json.toString()) : new JSONObject();
                    } catch (JSONException e) {
                        throw new JsonParseException(e);
                    }
                })
                .registerTypeAdapter(JSONObject.class, (JsonSerializer<JSONObject>) (src, type, context) ->
                        JsonParser.parseString(src.toString()))
                .registerTypeAdapter(JSONArray.class, (JsonDeserializer<JSONArray>) (json, type, context) -> {
                    try {
                        // Arrays follow the same rule: [1,2] becomes a JSONArray of two values,
                        // while an object reply gives an empty JSONArray.
                        return json == null || json.isJsonNull() ? null
                                : json.isJsonArray() ? new JSONArray(json.toString()) : new JSONArray();
                    } catch (JSONException e) {
                        throw new JsonParseException(e);
                    }
                })
                .create();
    }

    /** The signed-in user's token, or null when nobody is signed in. */
    public static String currentToken() {
        User user = SessionManager.getUser();
        String token = user == null ? null : user.getToken();
        // An empty token is treated like no token, so a header holding a bare "Bearer " is never
        // sent.
        return token == null || token.isEmpty() ? null : token;
    }

    /** Adds "Authorization: Bearer <token>" to every request made while a user is signed in. */
    public static final class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = currentToken();
            // A request that already sets Authorization keeps its own value. The token is read on
            // each call, so after a sign-out the next request goes without the header.
            if (token != null && request.header(AUTHORIZATION) == null) {
                request = request.newBuilder().header(AUTHORIZATION, "Bearer " + token).build();
            }
            return chain.proceed(request);
        }
    }

    /**
     * Sends a String @Body as it is (the callers build the JSON text themselves); the method's
     * Content-Type header says what it is. Other types go on to Gson.
     */
    public static final class StringBodyConverterFactory extends Converter.Factory {
        private static final MediaType TEXT = MediaType.get("text/plain; charset=UTF-8");

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Returning null tells Retrofit to try the next factory, which here is the Gson one.
            if (type != String.class) {
                return null;
            }
            // Only String body parameters reach this converter, and each is wrapped as text/plain
            // UTF-8. A Content-Type header declared on the method takes precedence: a method
            // declaring application/json sends the same bytes labelled as JSON.
            return (Converter<String, RequestBody>) value -> RequestBody.create(value, TEXT);
        }
    }
}
