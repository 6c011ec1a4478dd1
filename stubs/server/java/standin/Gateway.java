/*
 * Stand-in for the payment gateway that the app's Volley requests reach (CardTokenRequest and
 * PaymentMethodRequest2 post to v1/payment_methods; the attach step posts to
 * v1/payment_intents/{id}/attach and follows next_action.redirect.url). It is billing, so it never
 * takes money: every payment intent stays unpaid and its payment page says so (a GCash top-up's
 * hands over to the GCash app), until a test's own Java call markPaid(intentId) marks it paid. The
 * backend stand-in asks it for an intent's status when the app calls PUT pay/{transactionId}, and
 * hears of each payment marked paid (onPaid, as the gateway's webhook would tell it).
 */
package standin;

import static standin.Http.m;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public final class Gateway {
    static final class Method { String id, type, bankCode, last4, cvc; int expMonth, expYear; }
    static final class Intent { String id, clientKey, description, methodId, returnUrl, status = "awaiting_payment_method"; long amount; boolean topUp; }

    final Map<String, Method> methods = new LinkedHashMap<>();
    final Map<String, Intent> intents = new LinkedHashMap<>();
    String url;
    private String lastIntent;

    /** Told of each payment intent marked paid (Server hands it on to the backend). */
    Consumer<String> onPaid = id -> { };

    /** Test hook: marks the payment intent paid, as a customer finishing the payment would; the backend hears of it. */
    public boolean markPaid(String intentId) {
        synchronized (this) {
            Intent i = intents.get(intentId);
            if (i == null) return false;
            i.status = "succeeded";
        }
        onPaid.accept(intentId); // outside this lock: where both are held, the backend's is taken first
        return true;
    }

    /** The id of the latest payment intent (a transactionId the backend gave the app). */
    public synchronized String lastIntentId() { return lastIntent; }

    /** awaiting_payment_method, awaiting_next_action or succeeded; null for an unknown intent. */
    public synchronized String status(String intentId) {
        Intent i = intents.get(intentId);
        return i == null ? null : i.status;
    }

    /** A payment intent for the amount; topUp: a wallet top-up (one paid by GCash is paid in the GCash app). */
    synchronized Intent create(double amount, String description, boolean topUp) {
        Intent i = new Intent();
        i.id = "pi_" + UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        i.clientKey = i.id + "_client_" + UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        i.amount = Math.round(amount * 100); i.description = description; i.topUp = topUp;
        intents.put(i.id, i); lastIntent = i.id;
        return i;
    }

    synchronized Method methodOf(String intentId) {
        Intent i = intents.get(intentId);
        return i == null || i.methodId == null ? null : methods.get(i.methodId);
    }

    synchronized boolean setCvc(String methodId, String cvc) {
        Method pm = methods.get(methodId);
        if (pm == null || !"card".equals(pm.type)) return false;
        pm.cvc = cvc;
        return true;
    }

    synchronized void serve(HttpExchange ex, String prefix) throws IOException {
        String path = ex.getRequestURI().getPath().substring(prefix.length()), verb = ex.getRequestMethod();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String[] seg = path.split("/");
        if (verb.equals("GET") && seg.length == 2 && seg[0].equals("pages")) { page(ex, intents.get(seg[1])); return; }
        apiCalls++;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // Any header that starts with "Basic " is let through here, whatever key it carries, so a
        // request with a wrong or made-up key still reaches the handlers below; a real payment
        // gateway checks the API key and rejects one it does not know.
        if (auth == null || !auth.startsWith("Basic ")) { error(ex, 401, "authentication_failed", "API key is missing."); return; }
        try {
            JsonObject attrs = body.isBlank() ? new JsonObject()
                    : JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("attributes");
            if (verb.equals("POST") && path.equals("v1/payment_methods")) { createMethod(ex, attrs); return; }
            Intent i = seg.length >= 3 && seg[1].equals("payment_intents") ? intents.get(seg[2]) : null;
            if (i == null) { error(ex, 404, "resource_not_found", "No such payment intent."); return; }
            if (verb.equals("GET") && seg.length == 3) { Http.send(ex, 200, "application/json", Http.GSON.toJson(intentJson(i))); return; }
            if (verb.equals("POST") && seg.length == 4 && seg[3].equals("attach")) {
                String pm = attrs.has("payment_method") ? attrs.get("payment_method").getAsString() : null;
                if (!i.clientKey.equals(attrs.has("client_key") ? attrs.get("client_key").getAsString() : null)) { error(ex, 400, "parameter_invalid", "client_key does not match."); return; }
                if (pm == null || !methods.containsKey(pm)) { error(ex, 400, "parameter_invalid", "No such payment method."); return; }
                if (i.status.equals("succeeded")) { error(ex, 400, "payment_intent_not_attachable", "The payment intent is already paid."); return; }
                i.methodId = pm; i.status = "awaiting_next_action";
                i.returnUrl = attrs.has("return_url") ? attrs.get("return_url").getAsString() : null;
                Http.send(ex, 200, "application/json", Http.GSON.toJson(intentJson(i)));
                return;
            }
            error(ex, 404, "resource_not_found", "No such endpoint.");
        } catch (RuntimeException e) {
            error(ex, 400, "parameter_invalid", "Malformed request: " + e.getMessage());
        }
    }

    private void createMethod(HttpExchange ex, JsonObject attrs) throws IOException {
        Method pm = new Method();
        pm.type = attrs.has("type") ? attrs.get("type").getAsString() : "";
        JsonObject d = attrs.has("details") ? attrs.getAsJsonObject("details") : new JsonObject();
        if (pm.type.equals("card")) {
            String number = d.has("card_number") ? d.get("card_number").getAsString().replace(" ", "") : "";
            pm.expMonth = d.has("exp_month") ? d.get("exp_month").getAsInt() : 0;
            pm.expYear = d.has("exp_year") ? d.get("exp_year").getAsInt() : 0;
            pm.cvc = d.has("cvc") ? d.get("cvc").getAsString() : "";
            if (!luhn(number)) { error(ex, 400, "parameter_invalid", "details.card_number is not a valid card number."); return; }
            if (pm.expMonth < 1 || pm.expMonth > 12 || YearMonth.of(pm.expYear, pm.expMonth).isBefore(YearMonth.now())) {
                error(ex, 400, "parameter_invalid", "The card has expired or the expiry date is invalid."); return;
            }
            if (!pm.cvc.matches("\\d{3,4}")) { error(ex, 400, "parameter_invalid", "details.cvc is invalid."); return; }
            pm.last4 = number.substring(number.length() - 4);
        } else if (pm.type.equals("dob")) {
            pm.bankCode = d.has("bank_code") ? d.get("bank_code").getAsString() : null;
            if (pm.bankCode == null) { error(ex, 400, "parameter_required", "details.bank_code is required."); return; }
        } else if (!List.of("gcash", "grab_pay", "paymaya").contains(pm.type)) {
            error(ex, 400, "parameter_invalid", "Unsupported payment method type: " + pm.type); return;
        }
        register(pm);
        Map<String, Object> det = pm.last4 == null ? (pm.bankCode == null ? m() : m("bank_code", pm.bankCode)) : m("last4", pm.last4, "exp_month", pm.expMonth, "exp_year", pm.expYear);
        Http.send(ex, 200, "application/json", Http.GSON.toJson(m("data", m("id", pm.id, "type", "payment_method",
                "attributes", m("type", pm.type, "details", det)))));
    }

    private Map<String, Object> intentJson(Intent i) {
        Object next = i.status.equals("awaiting_next_action")
                ? m("type", "redirect", "redirect", m("url", url + "pages/" + i.id, "return_url", i.returnUrl)) : null;
        return m("data", m("id", i.id, "type", "payment_intent", "attributes", m("amount", i.amount, "currency", "PHP",
                "description", i.description, "status", i.status, "client_key", i.clientKey, "payment_method", i.methodId,
                "payment_method_allowed", List.of("card", "gcash", "grab_pay", "paymaya", "dob"), "next_action", next)));
    }

    /**
     * The page a customer would pay on: unpaid it says so; paid it sends the browser back to the app's
     * return URL in the form that the app reads for the method: a card's as it is, a bank's (dob) with
     * ?payment_intent_id={id}&source_type=dob, a wallet's with ?payment_intent_id={id}. A GCash top-up is
     * paid in the GCash app: its page hands the browser a gcash:// link at once.
     */
    private void page(HttpExchange ex, Intent i) throws IOException {
        if (i == null) { Http.send(ex, 404, "text/html", "<h1>No such payment</h1>"); return; }
        Method pm = i.methodId == null ? null : methods.get(i.methodId);
        String type = pm == null ? "" : pm.type, back = null;
        if (i.topUp && type.equals("gcash")) back = "gcash://pay?payment_intent_id=" + i.id;
        else if (i.status.equals("succeeded") && i.returnUrl != null)
            back = i.returnUrl + (type.equals("card") ? "" : "?payment_intent_id=" + i.id + (type.equals("dob") ? "&source_type=dob" : ""));
        if (back != null) {
            ex.getResponseHeaders().set("Location", back);
            Http.send(ex, 302, "text/html", "");
            return;
        }
        Http.send(ex, 200, "text/html; charset=utf-8", "<html><body><h1>Payment pending</h1><p>" + i.description
                + ": PHP " + String.format("%.2f", i.amount / 100.0) + " is not paid.</p></body></html>");
    }

    private static void error(HttpExchange ex, int status, String code, String detail) throws IOException {
        Http.send(ex, status, "application/json", Http.GSON.toJson(m("errors", List.of(m("code", code, "detail", detail)))));
    }

    static boolean luhn(String n) {
        if (!n.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9; }
            sum += d;
        }
        return sum % 10 == 0;
    }
    // ---- test hooks for checkout and payment ----

    private int apiCalls;

    /** How many API requests (all but the payment pages) reached the gateway. */
    public synchronized int apiCalls() { return apiCalls; }

    /** The CVC the gateway holds for a card payment method, or null. */
    public synchronized String cvc(String methodId) { Method pm = methods.get(methodId); return pm == null ? null : pm.cvc; }

    /** The payment method attached to the intent, or null. */
    public synchronized String attachedMethod(String intentId) { Intent i = intents.get(intentId); return i == null ? null : i.methodId; }

    /** A card method, as a card payment that saved its card left it (number checked as createMethod checks it). */
    synchronized Method card(String number, int expMonth, int expYear) {
        if (!luhn(number)) throw new IllegalArgumentException("Not a valid card number: " + number);
        Method pm = new Method();
        pm.type = "card"; pm.expMonth = expMonth; pm.expYear = expYear; pm.last4 = number.substring(number.length() - 4);
        return register(pm);
    }

    /** Gives the payment method its id and keeps it. */
    private Method register(Method pm) {
        pm.id = "pm_" + UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        methods.put(pm.id, pm);
        return pm;
    }
}
