/*
 * Stand-in plumbing for the app's REST backend (see Server): routes "METHOD path/{param}" to
 * handlers, reads query, form and JSON bodies, and writes the backend's envelope
 * {data, success, message, error{code, message, context}} with its status codes (400 with an
 * error code, 403 for a missing or bad token, 404 for an unknown path, 429 for too many requests).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Handler { Object handle(Req q); }

    /** A refusal: HTTP status, error code, message and context (a string, an object or null). */
    static final class Fail extends RuntimeException {
        final int status; final String code; final Object context;
        Fail(int status, String code, String message, Object context) {
            super(message); this.status = status; this.code = code; this.context = context;
        }
    }

    static Fail fail(String code, String message, Object context) { return new Fail(400, code, message, context); }

    /** One request: path parameters, query, form fields, JSON body, the signed-in customer. */
    static final class Req {
        final String method; final Map<String, String> path = new LinkedHashMap<>();
        final Map<String, List<String>> query, form; final JsonObject json; final String token;
        Backend.Customer customer; String message = "";

        Req(String method, String rawQuery, String body, String contentType, String token) {
            this.method = method; this.token = token;
            query = parse(rawQuery);
            boolean isJson = contentType != null && contentType.contains("json");
            form = isJson ? new LinkedHashMap<>() : parse(body);
            JsonObject j = null;
            if (isJson && body != null && !body.isBlank()) {
                JsonElement e = JsonParser.parseString(body);
                j = e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()
                        ? JsonParser.parseString(e.getAsString()).getAsJsonObject() : e.getAsJsonObject();
            }
            json = j == null ? new JsonObject() : j;
        }

        /** A form field, else a query parameter; null when absent. */
        String f(String name) {
            List<String> v = form.containsKey(name) ? form.get(name) : query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }
        String need(String name) {
            String v = f(name);
            if (v == null || v.isBlank()) throw fail("INV_DATA", "Missing " + name + ".", name + " is required.");
            return v.trim();
        }
        Integer num(String name) {
            String v = f(name);
            try { return v == null || v.isBlank() ? null : (int) Double.parseDouble(v); }
            catch (NumberFormatException e) { throw fail("INV_DATA", "Bad " + name + ".", name + " must be a number."); }
        }
        int num(String name, int dflt) { Integer v = num(name); return v == null ? dflt : v; }
        List<Integer> nums(String name) {
            List<Integer> out = new ArrayList<>();
            for (String s : query.getOrDefault(name, List.of())) for (String p : s.split(",")) if (!p.isBlank()) out.add(Integer.parseInt(p.trim()));
            return out;
        }
        int pathInt(String name) {
            try { return Integer.parseInt(path.get(name)); }
            catch (NumberFormatException e) { throw fail("INV_DATA", "Bad " + name + ".", name + " must be a number."); }
        }
    }

    static Map<String, List<String>> parse(String s) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = dec(i < 0 ? pair : pair.substring(0, i)), v = i < 0 ? "" : dec(pair.substring(i + 1));
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return m;
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** The routes of one base path; auth routes answer 403 without a valid token. */
    static final class Router {
        record Route(String method, Pattern pattern, List<String> names, boolean auth, Handler h) {}
        final List<Route> routes = new ArrayList<>();
        final Backend backend;
        Router(Backend backend) { this.backend = backend; }

        void on(String method, String path, boolean auth, Handler h) {
            List<String> names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1)); last = m.end();
            }
            re.append(Pattern.quote(path.substring(last)));
            routes.add(new Route(method, Pattern.compile(re.toString()), names, auth, h));
        }

        void serve(HttpExchange ex, String prefix) throws IOException {
            int status = 200; Map<String, Object> out = new LinkedHashMap<>();
            try {
                String path = ex.getRequestURI().getRawPath().substring(prefix.length());
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth == null) auth = ex.getRequestHeaders().getFirst("x-access-token");
                String token = auth == null ? null : auth.replaceFirst("(?i)^(Bearer|Token)\\s+", "").trim();
                Req q = new Req(ex.getRequestMethod(), ex.getRequestURI().getRawQuery(), body,
                        ex.getRequestHeaders().getFirst("Content-Type"), token);
                Route hit = null;
                for (Route r : routes) {
                    Matcher m = r.pattern.matcher(path);
                    if (r.method.equals(q.method) && m.matches()) {
                        for (int i = 0; i < r.names.size(); i++) q.path.put(r.names.get(i), dec(m.group(i + 1)));
                        hit = r; break;
                    }
                }
                if (hit == null) throw new Fail(404, "NOT_FOUND", "No such endpoint: " + q.method + " " + path, null);
                Object data;
                synchronized (backend) {
                    q.customer = backend.customerOf(token);
                    if (hit.auth && q.customer == null)
                        throw new Fail(403, "UNAUTHORIZED", "Unauthorized access, Failed to authenticate token.", null);
                    data = hit.h.handle(q);
                }
                out.put("data", data); out.put("success", true); out.put("message", q.message); out.put("error", null);
            } catch (Fail f) {
                status = f.status;
                Map<String, Object> err = new LinkedHashMap<>();
                err.put("code", f.code); err.put("message", f.getMessage()); err.put("context", f.context);
                out.put("data", null); out.put("success", false); out.put("message", f.getMessage()); out.put("error", err);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                out.put("data", null); out.put("success", false); out.put("message", String.valueOf(e));
                out.put("error", Map.of("code", "SERVER_ERROR", "message", String.valueOf(e)));
            }
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(out));
        }
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    /** A map from alternating keys and values, kept in order (nulls allowed). */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private Http() {}
}
