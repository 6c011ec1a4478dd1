/*
 * Resolves the backend, payment gateway and socket server addresses afresh on every call, so a
 * property set at run time takes effect on the next call. All three go through read: the system
 * property first, then an environment variable whose name is derived from the property, then the
 * constant default. apiUrl and gatewayUrl also pass through withSlash, while socketUrl is returned
 * as read. payUrl and gatewayUrl(path) build on the slashed bases.
 */
package network;

/**
 * Where the app's servers are. Each address is a setting, read on every call: the system property
 * (set by the tests and by the README's start command, which point it at the stand-in they
 * started), else the environment variable, else this machine's loopback stand-in on its default
 * port. No address of a real server is kept in the app.
 *
 * <ul>
 *   <li>orderready.api.url / ORDERREADY_API_URL: the REST backend's base URL (Retrofit's, ending in
 *   "/"), default http://127.0.0.1:8080/api/.</li>
 *   <li>orderready.gateway.url / ORDERREADY_GATEWAY_URL: the payment gateway's base URL (its paths
 *   are v1/payment_methods, v1/payment_intents/...), default http://127.0.0.1:8080/gateway/.</li>
 *   <li>orderready.socket.url / ORDERREADY_SOCKET_URL: the socket.io server, default
 *   http://127.0.0.1:8081.</li>
 * </ul>
 */
public final class ServerSettings {
    public static final String API_URL_PROPERTY = "orderready.api.url";
    public static final String GATEWAY_URL_PROPERTY = "orderready.gateway.url";
    public static final String SOCKET_URL_PROPERTY = "orderready.socket.url";

    public static final String DEFAULT_API_URL = "http://127.0.0.1:8080/api/";
    public static final String DEFAULT_GATEWAY_URL = "http://127.0.0.1:8080/gateway/";
    public static final String DEFAULT_SOCKET_URL = "http://127.0.0.1:8081";

    private ServerSettings() {
    }

    /** The backend's base URL, always ending in "/". */
    public static String apiUrl() {
        return withSlash(read(API_URL_PROPERTY, DEFAULT_API_URL));
    }

    /** The payment gateway's base URL, always ending in "/". */
    public static String gatewayUrl() {
        return withSlash(read(GATEWAY_URL_PROPERTY, DEFAULT_GATEWAY_URL));
    }

    /** A path on the payment gateway, e.g. gatewayUrl("v1/payment_methods"). */
    public static String gatewayUrl(String path) {
        // One leading slash is dropped, so "v1/payment_methods" and "/v1/payment_methods" both
        // give the base plus "v1/payment_methods" with no double slash. "//v1" keeps one slash. A
        // null path throws NullPointerException.
        return gatewayUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** The socket.io server's URL. */
    public static String socketUrl() {
        return read(SOCKET_URL_PROPERTY, DEFAULT_SOCKET_URL);
    }

    /** The backend's pay page for a transaction ({base}pay/{transactionId}), where the payment pages return. */
    public static String payUrl(String transactionId) {
        return apiUrl() + "pay/" + transactionId;
    }

    private static String read(String property, String fallback) {
        String value = System.getProperty(property);
        if (value == null || value.trim().isEmpty()) {
            // The variable name comes from the property name: "orderready.gateway.url" becomes
            // "ORDERREADY_GATEWAY_URL". Locale.ROOT keeps upper-casing the same on every device
            // locale, which matters for locales such as Turkish, whose dotted and dotless i
            // case-map differently.
            value = System.getenv(property.toUpperCase(java.util.Locale.ROOT).replace('.', '_'));
        }
        // A blank or whitespace-only value counts as unset at both steps. For example, a property
        // of "  " with no variable set gives the fallback. A value that is used is returned
        // trimmed.
        return value == null || value.trim().isEmpty() ? fallback : value.trim();
    }

    private static String withSlash(String url) {
        // Retrofit requires a base URL that ends in "/". A value ending in "api" becomes "api/",
        // and one already ending in "/" is left as it is.
        return url.endsWith("/") ? url : url + "/";
    }
}
