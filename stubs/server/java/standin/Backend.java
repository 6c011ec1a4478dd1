/*
 * Stand-in for the app's REST backend: the endpoints that app/api2 (AddressApi, CartApi, ChatApi,
 * CustomerApi, OrderApi, ProductApi, StoreApi) declare, working on state kept in memory and seeded
 * from standin/seed.json: customers with hashed passwords, SMS codes, tokens, stores with opening
 * hours and filters, products with options and extras, serviceable areas, addresses, carts, fees,
 * orders and their statuses, the wallet and its transactions, saved cards, chat rooms and messages,
 * the customer-service queue, recruits, devices, maintenance and the app version.
 */
package standin;

import static standin.Http.fail;
import static standin.Http.m;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Keeps every table of the backend in plain maps and lists and answers the routes registered in
 * routes. Each handler takes an Http.Req and either returns a map built with m or throws the
 * result of fail(code, message, details). Ids come from next and timestamps from now. The sockets
 * field may be null, and every push checks it before use, so the routes work with no socket layer
 * attached.
 */
final class Backend {
    // ---- seed shapes (standin/seed.json) ----
    static final class Seed {
        /**
         * The seed is read after construction as well: the constructor copies stores, products,
         * extras and areas into the keyed maps below, but paymentMethods, the two filter lists and
         * riders are read straight from here by payment checks, filtering and rider assignment.
         */
        String version; List<String> paymentMethods; List<Area> areas; List<Filter> storeFilters, productFilters;
        List<Store> stores; List<Extra> extras; List<Product> products; List<Rider> riders; List<SeedCustomer> customers;
    }
    /**
     * Each polygon point is [lat, lng]: inside compares index 0 with the latitude and index 1 with
     * the longitude. The name and city are copied onto saved addresses and delivery orders.
     */
    static final class Area { int id; String name, city; double[][] polygon; }
    /**
     * The ids of a filter's choices are the values held in Store.choices and Product.choices.
     * matches treats choices of one filter as alternatives and different filters as all required.
     */
    static final class Filter { int filterId, filterIsMultiple; String filterTitle, filterItemType; List<FChoice> choices; }
    static final class FChoice { int id; String name, icon; }
    /**
     * Opening and closing times are "H:mm" or "HH:mm" text, widened by pad before parsing.
     * closedDays is a comma list of day names in the form today() gives. A non-null busy makes
     * price refuse orders, with its text as the reason. pickup, dinein, delivery and advance work
     * as flags where 0 means no.
     */
    static final class Store {
        int id, prepMin, prepDays, pickup, dinein, delivery, advance; String name, description, address, city, open, close, closedDays, busy;
        /**
         * at is [lat, lng], the store's position for distance, delivery fee and the rider's
         * starting point. areas, choices and hiddenPayments start as empty lists.
         */
        double[] at; double serviceFee, minimumOrder; List<Integer> areas = List.of(), choices = List.of(); List<String> hiddenPayments = List.of();
    }
    static final class Extra { int id, storeId; String name; double price; boolean unavailable; }
    static final class Product {
        /**
         * When originalPrice is null, productJson shows the current price as the original. choices
         * doubles as the category list that products() matches against categoryId.
         */
        int id, storeId, forAdvance, prepDays; String name, description; double price; Double originalPrice; boolean unavailable;
        List<Integer> choices = List.of(); List<Option> options = List.of();
    }
    /**
     * min and max bound how many of this option's choices one cart or order line may carry. line
     * checks them, and a max equal to min asks for exactly that many.
     */
    static final class Option { int id, min, max; String title; List<Choice> choices; }
    static final class Choice { int id; String name; double price; boolean unavailable; }
    static final class Rider { int id; String name; }
    /**
     * The password is plain here and hashed in the constructor. recruiterPhone must belong to a
     * customer listed earlier in the seed: byPhone only sees customers already added, and a miss
     * gives null, so reading .id throws.
     */
    static final class SeedCustomer { String fullName, email, phone, password, recruiterPhone; double balance; }

    // ---- state ----
    static final class Customer {
        /**
         * hash is null for accounts made through a third-party sign-in without a password; login
         * refuses them and forgot reports that they have no password. earnedForRecruiter is what
         * recruits shows to the recruiter.
         */
        int id; String fullName, email, phone, picture, social, socialId, hash; Integer recruiterId; double balance, earnedForRecruiter;
    }
    /**
     * One code is kept per purpose and phone, under the key "purpose:phone". tries counts wrong
     * guesses up to 5. verified is set by verify and required by createCustomer ("register") or
     * updatePassword ("forgot").
     */
    static final class Code { String phone, purpose, code; int tries; boolean verified; }
    static final class Address { int id, customerId; Integer storeId; String display, landmark, label, area, city, created, updated; double lat, lng; }
    /**
     * unit is the product price plus the prices of the chosen choices. chosen follows the
     * product's option order rather than the request order, so cartAdd can compare two lines with
     * List.equals.
     */
    static final class Line { Product p; int qty; List<Choice> chosen = new ArrayList<>(); double unit; }
    static final class ExtraLine { Extra e; int qty; }
    /**
     * status is one of ACTIVE or DONE, or AWAITING_PAYMENT until a gateway payment settles. seen
     * and notified are 0/1 flags. tx is the transaction id shared by every order paid together.
     * rider is set when the order goes OUT_FOR_DEL.
     */
    static final class Order {
        int id, customerId, storeId, seen, notified; String type, status, eta, note, cartId, paymentType, tx, cancelReason, created;
        String addrDisplay, addrLandmark, addrCity; Integer seats; Double lat, lng, riderLat, riderLng; Rider rider;
        double subtotal, serviceFee, deliveryFee, total, tip; List<Line> lines = new ArrayList<>(); List<ExtraLine> extras = new ArrayList<>();
    }
    /**
     * amount is signed: top-ups, referral bonuses and refunds are positive, orders and tips
     * negative. wallet is true only for rows made by walletTx, and only those appear in
     * transactions. For gateway payments, id equals the gateway intent id.
     */
    static final class Tx {
        String id, status, created, kind, paymentType, intent; int customerId; double amount; boolean wallet, saveCard; List<Integer> orderIds = List.of();
    }
    /**
     * id is this backend's own "cpm_n" key and methodId is the gateway's; card() accepts either.
     */
    static final class Card { String id, methodId; int customerId; }
    /**
     * The id "order-<orderId>-<role>" gives at most one room per order and counterpart role (store
     * or rider).
     */
    static final class Room { String id, otherRole, created; int customerId, orderId, otherId; }
    /**
     * status is "Delivered" when posted and becomes "Seen" through seen(). Unread counts rely on
     * that string.
     */
    static final class Msg { String id, roomId, senderRole, name, text, receiverRole, created, status; int senderId, receiverId; }
    static final class Device { int id, customerId; String playerId, os; }

    /**
     * A fixed-width, millisecond stamp, so comparing the strings orders them in time. The
     * newest-first sorts on created and the lastCreatedAt filter in messages depend on this.
     */
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    /**
     * Active orders block a second order with the same cart id and keep chat rooms open.
     * recent-orders lists ACTIVE by default and DONE for HISTORY. AWAITING_PAYMENT is in neither
     * list, so unpaid orders appear in neither.
     */
    static final List<String> ACTIVE = List.of("PENDING", "PREPARING", "READY", "OUT_FOR_DEL"), DONE = List.of("COMPLETED", "CANCELED");
    /**
     * Maps each status that advance can move to onto the socket event sent to the customer.
     * PENDING has no entry because advance never moves an order into it.
     */
    static final Map<String, String> EVENT_OF = Map.of("PREPARING", "orderAccepted", "READY", "orderReady",
            "OUT_FOR_DEL", "orderOutForDelivery", "COMPLETED", "orderCompleted", "CANCELED", "orderCancelled");
    static final double REFERRAL_BONUS = 50, MINIMUM_TOP_UP = 100;

    /**
     * sockets is not final and is set after construction. While it is null, status changes,
     * top-ups and chat replies change state without pushing anything.
     */
    final Seed seed; final Gateway gateway; Sockets sockets;
    final Map<Integer, Store> stores = new LinkedHashMap<>(); final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, Extra> extras = new LinkedHashMap<>(); final Map<Integer, Area> areas = new LinkedHashMap<>();
    /**
     * tokens maps each issued token to a customer id. One customer can hold many tokens, one for
     * each sign-in.
     */
    final Map<Integer, Customer> customers = new LinkedHashMap<>(); final Map<String, Integer> tokens = new HashMap<>();
    /**
     * codes holds the pending verification codes under "purpose:phone". lastCode keeps the latest
     * code sent to each phone, whatever its purpose.
     */
    final Map<String, Code> codes = new HashMap<>(); final Map<String, String> lastCode = new HashMap<>();
    /**
     * smsTimes holds the send times per phone that sendCode uses for its rate limit.
     */
    final Map<String, List<Long>> smsTimes = new HashMap<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>(); final Map<Integer, List<Line>> carts = new HashMap<>();
    /**
     * likes maps a customer to the ids of the products they like. A product's like count is found
     * by scanning every customer's set.
     */
    final Map<Integer, Set<Integer>> likes = new HashMap<>(); final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<Tx> txs = new ArrayList<>(); final List<Card> cards = new ArrayList<>(); final Map<String, Room> rooms = new LinkedHashMap<>();
    /**
     * csrQueue holds customer ids in serving order, and a customer's place is index plus one.
     * concerns holds the text each queued customer gave.
     */
    final List<Msg> msgs = new ArrayList<>(); final List<Integer> csrQueue = new ArrayList<>(); final Map<Integer, String> concerns = new HashMap<>();
    /**
     * Entries are "customerId:storeId", so asking twice for the same store stores one entry.
     */
    final List<Device> devices = new ArrayList<>(); final Set<String> notifyMe = new LinkedHashSet<>();
    /**
     * seq keeps one counter per kind of id, used by next.
     */
    final Map<String, Integer> seq = new HashMap<>(); final SecureRandom random = new SecureRandom();
    /**
     * maintenance is null when ordering is not paused. An empty maintenanceCities pauses every
     * city. lastTs is the last stamp handed out by now(). riderTurn picks riders in turn.
     */
    String maintenance, version; List<String> maintenanceCities = new ArrayList<>(); LocalDateTime lastTs; int riderTurn;

    /**
     * Maps are filled before customers so that byPhone and the area and store lookups work. Seed
     * customers get ids 1, 2, … in seed order.
     */
    Backend(Seed seed, Gateway gateway) {
        this.seed = seed; this.gateway = gateway; this.version = seed.version;
        seed.areas.forEach(a -> areas.put(a.id, a)); seed.stores.forEach(s -> stores.put(s.id, s));
        seed.products.forEach(p -> products.put(p.id, p)); seed.extras.forEach(e -> extras.put(e.id, e));
        for (SeedCustomer sc : seed.customers) {
            Customer c = newCustomer(sc.fullName, sc.email, sc.phone);
            c.hash = hash(sc.password); c.balance = sc.balance;
            // A seeded referral records the recruiter and what they earned, but unlike
            // createCustomer it adds nothing to the recruiter's balance and writes no wallet
            // transaction; the seed's balance stands as given.
            if (sc.recruiterPhone != null) { c.recruiterId = byPhone(phone(sc.recruiterPhone)).id; c.earnedForRecruiter = REFERRAL_BONUS; }
        }
    }

    /**
     * merge starts each kind at 1 and adds 1 each call, so the first order is 1 and the next 2.
     * Kinds count on their own, so customer 1 and order 1 can both exist.
     */
    int next(String kind) { int n = seq.merge(kind, 1, Integer::sum); return n; }

    /**
     * Returns strictly increasing stamps even within one millisecond: two calls at 12:00:00.500
     * give .500 and .501. This keeps created values unique and ordered for sorting and for the
     * message cursor.
     */
    String now() {
        LocalDateTime t = LocalDateTime.now().truncatedTo(ChronoUnit.MILLIS);
        if (lastTs != null && !t.isAfter(lastTs)) t = lastTs.plus(1, ChronoUnit.MILLIS);
        lastTs = t;
        return TS.format(t);
    }

    // ---------------------------------------------------------------- routes
    void routes(Http.Router r) {
        // accounts
        r.on("POST", "auth/customer/login", false, this::login);
        // The routes marked true are the ones whose handlers use q.customer.id directly. Routes
        // marked false that read q.customer at all, such as products, fees and the store's payment
        // methods, allow it to be null.
        r.on("POST", "auth/customer/google-login", false, q -> social(q, "google"));
        r.on("POST", "auth/customer/facebook-login", false, q -> social(q, "facebook"));
        r.on("POST", "customer/register", false, this::startRegistration);
        r.on("POST", "customer/verification-code", false, q -> verify(q, "register"));
        r.on("POST", "customer/resend-code", false, this::resend);
        r.on("POST", "customer", false, this::createCustomer);
        r.on("POST", "customer/forgot-password", false, this::forgot);
        r.on("POST", "customer/forgot-password-code", false, q -> verify(q, "forgot"));
        r.on("POST", "auth/update-password", false, this::updatePassword);
        r.on("DELETE", "customer", true, this::deleteCustomer);
        r.on("POST", "auth/save-device", true, this::saveDevice);
        r.on("POST", "auth/logout", true, this::logout);
        // profile, wallet, customer service, referrals, notices
        r.on("GET", "cyvoza-balance", true, q -> m("balance", q.customer.balance));
        r.on("GET", "cyvoza-transactions", true, this::transactions);
        r.on("POST", "cyvoza", true, this::topUp);
        r.on("GET", "recruits", true, this::recruits);
        r.on("POST", "csr/queue", true, this::queueCsr);
        // The place is index plus one, or null when the customer is not queued.
        r.on("GET", "csr/queue", true, q -> m("number", csrQueue.contains(q.customer.id) ? csrQueue.indexOf(q.customer.id) + 1 : null));
        r.on("PUT", "csr/queue/CANCEL", true, this::cancelCsr);
        r.on("GET", "maintenance", false, q -> m("maintenance", maintenance, "storeCities", maintenanceCities));
        r.on("GET", "version", false, q -> m("version", version, "maintenance", maintenance != null));
        r.on("GET", "serviceable-area", false, this::serviceableArea);
        // stores and products
        r.on("GET", "stores", false, this::stores);
        r.on("GET", "filters", false, this::filters);
        r.on("PUT", "notify-me/{storeId}", true, this::notifyMe);
        r.on("GET", "products", false, this::products);
        r.on("GET", "product-options", false, this::productOptions);
        r.on("PUT", "like-product", true, this::like);
        // cart and addresses
        r.on("POST", "cart/add", true, this::cartAdd);
        r.on("DELETE", "cart/remove/{productId}", true, this::cartRemove);
        // The province is a fixed text. area and city are those copied from the matched
        // serviceable area when the address was saved.
        r.on("GET", "address", true, q -> m("customerAddress", addressesOf(q.customer.id).stream().map(a -> m("addressId", a.id,
                "addressHouse", a.display, "addressBarangay", a.area, "addressCity", a.city, "addressProvince", "Metro Manila",
                "addressLandmark", a.landmark, "addressLabel", a.label, "customerId", a.customerId)).collect(Collectors.toList())));
        r.on("GET", "supported-address", true, this::supportedAddress);
        r.on("POST", "customer-address", true, this::saveAddress);
        r.on("DELETE", "customer-address/{addressId}", true, this::deleteAddress);
        // checkout, payment, orders
        r.on("POST", "fees", false, this::fees);
        // fees is registered without sign-in, so price can run with a null customer, which it
        // records as customer id 0.
        r.on("POST", "order", true, this::placeOrder);
        r.on("GET", "store/get-payment-method/{storeId}", false, this::storePaymentMethods);
        r.on("GET", "payment-methods", true, this::savedCards);
        r.on("DELETE", "payment-methods/{paymentMethodId}", true, this::deleteCard);
        r.on("PUT", "payment-methods/{paymentMethodId}", true, this::cardCvc);
        r.on("PUT", "pay/{transactionId}", true, this::payStatus);
        r.on("GET", "recent-orders", true, this::recentOrders);
        // A missing orderId looks up order 0, and ownOrder reports it as not found.
        r.on("GET", "order", true, q -> orderJson(ownOrder(q, q.num("orderId", 0))));
        r.on("POST", "customer/order/{id}/{status}", true, this::customerOrderStatus);
        r.on("PUT", "order/{orderId}/notify_store", true, this::notifyStore);
        r.on("PUT", "order/{orderId}/tip_rider", true, this::tipRider);
        // chat
        r.on("GET", "rooms", true, this::rooms);
        // The unread count covers every room of the customer: messages addressed to them whose
        // status is not "Seen".
        r.on("GET", "rooms/unread", true, q -> m("count", (int) msgs.stream().filter(g -> toMe(g, q.customer.id) && !"Seen".equals(g.status)).count()));
        r.on("GET", "messages", true, this::messages);
    }

    // ---------------------------------------------------------------- accounts
    Customer customerOf(String token) {
        // A null or unknown token gives null rather than an error.
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : customers.get(id);
    }

    Customer newCustomer(String name, String email, String phone) {
        Customer c = new Customer();
        c.id = next("customer"); c.fullName = name; c.email = email; c.phone = phone;
        customers.put(c.id, c);
        return c;
    }

    /**
     * Issues a fresh token on every call and keeps the older ones valid. 24 random bytes in
     * URL-safe Base64 without padding make a 32-character token.
     */
    Map<String, Object> user(Customer c) {
        byte[] b = new byte[24]; random.nextBytes(b);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        tokens.put(token, c.id);
        return m("customerId", c.id, "customerEmail", c.email, "phoneNumber", c.phone, "fullName", c.fullName,
                "token", token, "role", "customer", "customerPicture", c.picture);
    }

    /**
     * Brings the number to "+63" followed by ten digits starting with 9. "0917 123 4567" becomes
     * "9171234567" once spaces and the leading 0 are removed, then "+639171234567". "(+63)
     * 917-123-4567" gives the same. null becomes "" and fails, and so does anything else that
     * doesn't fit, with INV_REGISTER_FORMAT.
     */
    static String phone(String raw) {
        String d = raw == null ? "" : raw.replaceAll("[\\s()-]", "");
        if (d.startsWith("+63")) d = d.substring(3); else if (d.startsWith("63")) d = d.substring(2); else if (d.startsWith("0")) d = d.substring(1);
        if (!d.matches("9\\d{9}")) throw fail("INV_REGISTER_FORMAT", "Invalid phone number.", "Enter a mobile number like 0917 123 4567.");
        return "+63" + d;
    }

    /**
     * Expects a number already passed through phone(). It scans every customer and takes the first
     * match.
     */
    Customer byPhone(String phone) { return customers.values().stream().filter(c -> phone.equals(c.phone)).findFirst().orElse(null); }
    Customer byEmail(String email) { return customers.values().stream().filter(c -> email.equalsIgnoreCase(c.email)).findFirst().orElse(null); }

    /**
     * An "@" picks e-mail lookup. Otherwise the text must be a valid phone number, or the format
     * error escapes before any credentials check. An unknown account and a wrong password get the
     * same error, and accounts without a password cannot sign in here.
     */
    Object login(Http.Req q) {
        String id = q.need("emailOrPhoneNumber"), pw = q.need("password");
        Customer c = id.contains("@") ? byEmail(id) : byPhone(phone(id));
        if (c == null || c.hash == null || !check(pw, c.hash)) throw fail("INV_CREDENTIALS", "Incorrect email/phone number or password.", null);
        q.message = "Welcome back, " + c.fullName + "!";
        return user(c);
    }

    /** The provider's token: a JWT's "sub" when it is one (a Google id token), else the token itself is the account id. */
    static String socialId(String token) {
        // A token with three dot-separated parts is read as a JWT. Any decoding or JSON failure,
        // or a payload without "sub", falls back to the whole token, so "a.b.c" with an unreadable
        // middle part stays "a.b.c". The signature is not checked.
        String[] parts = token.split("\\.");
        if (parts.length == 3) try {
            JsonObject claims = com.google.gson.JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]))).getAsJsonObject();
            if (claims.has("sub")) return claims.get("sub").getAsString();
        } catch (RuntimeException ignored) { }
        return token;
    }

    /**
     * Finds the account whose provider and socialId were stored by createCustomer. Both sides pass
     * through socialId, so a JWT and its bare "sub" identify the same account.
     */
    Object social(Http.Req q, String provider) {
        String id = socialId(q.need("code"));
        Customer c = customers.values().stream().filter(x -> provider.equals(x.social) && id.equals(x.socialId)).findFirst().orElse(null);
        if (c == null) throw fail("USER_NOT_REGISTERED", "User is not yet registered", null);
        return user(c);
    }

    /**
     * Allows at most 5 sends per phone in a sliding 10-minute window, counted across both
     * purposes; a sixth within ten minutes gets 429. Each send replaces the stored code for that
     * purpose, which resets tries and verified. Codes are five digits with leading zeros kept, so
     * a draw of 42 gives "00042".
     */
    void sendCode(String phone, String purpose) {
        long t = System.currentTimeMillis();
        List<Long> times = smsTimes.computeIfAbsent(phone, k -> new ArrayList<>());
        times.removeIf(x -> x < t - 10 * 60_000);
        if (times.size() >= 5) throw new Http.Fail(429, "TOO_MANY_REQUESTS", "Too many code requests. Please try again in a few minutes.", null);
        times.add(t);
        Code c = new Code();
        c.phone = phone; c.purpose = purpose; c.code = String.format("%05d", random.nextInt(100_000));
        codes.put(purpose + ":" + phone, c); lastCode.put(phone, c.code);
    }

    /**
     * Refuses numbers that already have an account before spending a send from the rate limit.
     */
    Object startRegistration(Http.Req q) {
        String ph = phone(q.need("phoneNumber"));
        if (byPhone(ph) != null) throw fail("ALREADY_REGISTERED", "This phone number is already registered.", null);
        sendCode(ph, "register");
        q.message = "A verification code was sent to " + ph + ".";
        return m("phoneNumber", ph);
    }

    /**
     * Checks run in this order: no code, already verified, too many tries, wrong code. A wrong
     * guess raises tries and then throws, so after five misses even the right code is refused
     * until a resend replaces the code. The verified code stays stored for the step that follows.
     */
    Object verify(Http.Req q, String purpose) {
        String ph = phone(q.need("phoneNumber")), code = q.need("verificationCode");
        Code c = codes.get(purpose + ":" + ph);
        if (c == null) throw fail("INV_DATA", "Invalid data.", "No verification code was requested for this number.");
        if (c.verified) throw fail("ALREADY_VERIFIED", "This number is already verified.", null);
        if (c.tries >= 5) throw fail("MAX_TRIES_VERIFICATION_CODE", "Too many wrong codes. Please request a new code.", null);
        if (!c.code.equals(code)) { c.tries++; throw fail("WRONG_VERIFICATION_CODE", "The verification code is wrong.", null); }
        c.verified = true;
        q.message = "Phone number verified.";
        return m("phoneNumber", ph, "verified", true);
    }

    /**
     * Prefers an unverified "forgot" code and otherwise resends for "register", even a verified
     * one, which sendCode then replaces with a new unverified code. The rate limit still applies.
     */
    Object resend(Http.Req q) {
        String ph = phone(q.need("phoneNumber"));
        Code reg = codes.get("register:" + ph), fp = codes.get("forgot:" + ph);
        Code c = fp != null && !fp.verified ? fp : reg;
        if (c == null) throw fail("INV_DATA", "Invalid data.", "No verification code was requested for this number.");
        sendCode(ph, c.purpose);
        q.message = "A new code was sent to " + ph + ".";
        return m("phoneNumber", ph);
    }

    Object createCustomer(Http.Req q) {
        String ph = phone(q.need("phoneNumber")), email = q.need("customerEmail"), name = q.need("fullName");
        Code code = codes.get("register:" + ph);
        if (code == null || !code.verified) throw fail("PHONE_NOT_VERIFIED", "Please verify your phone number first.", null);
        if (byPhone(ph) != null) throw fail("ALREADY_REGISTERED", "This phone number is already registered.", null);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("INV_EMAIL", "Invalid e-mail address.", null);
        if (byEmail(email) != null) throw fail("EMAIL_EXISTS", "This e-mail is already registered.", null);
        String provider = q.f("customerThirdPartySignin"), pw = q.f("password");
        Customer recruiter = null;
        if (q.f("customerRecruiterId") != null && !q.f("customerRecruiterId").isBlank()) {
            recruiter = customers.get(q.num("customerRecruiterId"));
            if (recruiter == null) throw fail("INV_RECRUITER", "The referral code was not found.", null);
        }
        if (provider == null && (pw == null || pw.length() < 6)) throw fail("INV_PASSWORD", "The password needs at least 6 characters.", null);
        Customer c = newCustomer(name, email, ph);
        if (provider != null) { c.social = provider; c.socialId = socialId(q.need("customerThirdPartyId")); c.picture = q.f("customerPicture"); }
        if (pw != null) c.hash = hash(pw);
        // The register code is removed so the same verification cannot be used again for another
        // account.
        codes.remove("register:" + ph);
        if (recruiter != null) {
            // The recruiter is credited at once, with a completed wallet transaction that shows in
            // their history.
            c.recruiterId = recruiter.id; c.earnedForRecruiter = REFERRAL_BONUS; recruiter.balance += REFERRAL_BONUS;
            walletTx(recruiter.id, REFERRAL_BONUS, "REFERRAL", "COMPLETED");
        }
        q.message = "Welcome, " + c.fullName + "!";
        return user(c);
    }

    /**
     * Only accounts with a password may reset it; third-party accounts are told which provider
     * they use.
     */
    Object forgot(Http.Req q) {
        String ph = phone(q.need("phoneNumber"));
        Customer c = byPhone(ph);
        if (c == null) throw fail("NOT_REGISTERED", "This phone number is not registered.", null);
        if (c.hash == null) throw fail("ERR_SOCIAL_LOGIN", "This account signs in with " + c.social + "; it has no password.", null);
        sendCode(ph, "forgot");
        q.message = "A verification code was sent to " + ph + ".";
        return m("phoneNumber", ph);
    }

    /**
     * Needs the "forgot" code already verified and the same code sent again. All of the customer's
     * existing tokens are removed before a new one is issued, so every other session is signed
     * out.
     */
    Object updatePassword(Http.Req q) {
        String ph = phone(q.need("phoneNumber")), pw = q.need("password");
        Code c = codes.get("forgot:" + ph);
        if (c == null || !c.verified || !c.code.equals(q.need("verificationCode"))) throw fail("INV_DATA", "Invalid data.", "Verify the code sent to your phone first.");
        if (pw.length() < 6) throw fail("INV_PASSWORD", "The password needs at least 6 characters.", null);
        Customer cu = byPhone(ph);
        cu.hash = hash(pw);
        codes.remove("forgot:" + ph);
        tokens.values().removeIf(id -> id == cu.id);
        q.message = "Your password was changed.";
        return user(cu);
    }

    /**
     * Removes the account, its tokens, devices, addresses, queue place and cart. Orders, wallet
     * history, saved cards, likes, chat rooms, messages and the stored concern stay. summaryJson
     * and orderJson give null names when the customer is gone.
     */
    Object deleteCustomer(Http.Req q) {
        int id = q.customer.id;
        customers.remove(id); tokens.values().removeIf(x -> x == id); devices.removeIf(d -> d.customerId == id);
        // The (Integer) cast makes List.remove remove the value id instead of the element at index
        // id.
        addresses.values().removeIf(a -> a.customerId == id); csrQueue.remove((Integer) id); carts.remove(id);
        q.message = "Your account was deleted.";
        return m("customerId", id);
    }

    /**
     * Devices are keyed by player id. A player id seen before moves to the current customer, so
     * each player id belongs to one customer at a time.
     */
    Object saveDevice(Http.Req q) {
        String player = q.need("playerId");
        Device d = devices.stream().filter(x -> x.playerId.equals(player)).findFirst().orElse(null);
        if (d == null) { d = new Device(); d.id = next("device"); d.playerId = player; devices.add(d); }
        d.customerId = q.customer.id; d.os = q.f("os");
        return m("id", d.id, "role", "customer", "playerId", d.playerId);
    }

    /**
     * Removes only this customer's device with the given player id (none when it is absent) and
     * only the token of this request; other sessions stay signed in.
     */
    Object logout(Http.Req q) {
        String player = q.f("playerId");
        devices.removeIf(d -> d.customerId == q.customer.id && d.playerId.equals(player));
        tokens.remove(q.token);
        q.message = "Signed out.";
        return m("customerId", q.customer.id);
    }

    // ---------------------------------------------------------------- wallet, csr, referrals
    Tx walletTx(int customerId, double amount, String kind, String status) {
        // The id "tx_n" uses its own counter. paymentType is always the wallet type here.
        Tx t = new Tx();
        t.id = "tx_" + next("tx"); t.customerId = customerId; t.amount = amount; t.kind = kind; t.status = status;
        t.created = now(); t.wallet = true; t.paymentType = "CYVOZA";
        txs.add(t);
        return t;
    }

    /**
     * Pending rows (unpaid top-ups) are hidden. Rows are sorted newest first by their created
     * text, which orders by time thanks to the TS format. Gateway order payments are not wallet
     * rows and never appear here. The default page size is 20.
     */
    Object transactions(Http.Req q) {
        List<Tx> mine = txs.stream().filter(t -> t.wallet && t.customerId == q.customer.id && !"PENDING".equals(t.status))
                .sorted(Comparator.comparing((Tx t) -> t.created).reversed()).collect(Collectors.toList());
        return m("transactions", page(mine, q.num("page", 1), q.num("size", 20)).stream().map(t -> m("id", t.id,
                "cyvozaAmount", t.amount, "cyvozaTransactionStatusCode", t.status, "cyvozaTransactionDateCreated", t.created)).collect(Collectors.toList()));
    }

    /**
     * Needs at least MINIMUM_TOP_UP and a seeded payment method other than the wallet itself. The
     * gateway intent comes first; then a pending wallet row takes the intent's id, so
     * pay/{transactionId} can find it. The balance only grows in settle.
     */
    Object topUp(Http.Req q) {
        double amount = dbl(q.json, "amount", 0.0);
        String type = str(q.json, "paymentType");
        if (amount < MINIMUM_TOP_UP) throw fail("MINIMUM_CYVOZA", "The minimum top-up is " + (int) MINIMUM_TOP_UP + ".", m("minimum", MINIMUM_TOP_UP));
        if (type == null || type.equals("CYVOZA") || !seed.paymentMethods.contains(type)) throw fail("INV_PAYMENT_TYPE", "Choose a payment method.", null);
        Gateway.Intent in = gateway.create(amount, "Orbarya top-up", true);
        Tx t = walletTx(q.customer.id, amount, "TOPUP", "PENDING");
        t.intent = in.id; t.id = in.id; t.paymentType = type; t.saveCard = Boolean.TRUE.equals(bool(q.json, "savePaymentMethod"));
        return m("orderIds", List.of(), "transactionId", t.id, "status", in.status, "clientKey", in.clientKey, "redirect", null);
    }

    Object recruits(Http.Req q) {
        // Lists the customers whose recruiterId is the caller, in creation order, 20 per page by
        // default.
        List<Customer> mine = customers.values().stream().filter(c -> Integer.valueOf(q.customer.id).equals(c.recruiterId)).collect(Collectors.toList());
        return m("recruits", page(mine, q.num("page", 1), q.num("size", 20)).stream()
                .map(c -> m("customerId", c.id, "fullName", c.fullName, "earnedCyvoza", c.earnedForRecruiter)).collect(Collectors.toList()));
    }

    /**
     * Joining again keeps the customer's place and replaces the concern.
     */
    Object queueCsr(Http.Req q) {
        int n = enqueueCsr(q.customer.id, q.need("concern"));
        q.message = "You are number " + n + " in the queue.";
        return m("number", n);
    }

    Object cancelCsr(Http.Req q) {
        // The cast removes by value, as in deleteCustomer. A customer who is not queued gets
        // NOT_IN_QUEUE.
        if (!csrQueue.remove((Integer) q.customer.id)) throw fail("NOT_IN_QUEUE", "You are not in the queue.", null);
        concerns.remove(q.customer.id);
        q.message = "Your request was cancelled.";
        return m("number", null);
    }

    /** Customer service takes the next caller: the queue moves up and every connected app hears of it. */
    Integer serveCsr() {
        // An empty queue gives null and pushes nothing. remove(0) here removes by index, the head
        // of the queue, and queueLength is the size after the removal.
        if (csrQueue.isEmpty()) return null;
        int served = csrQueue.remove(0);
        concerns.remove(served);
        if (sockets != null) sockets.toAll("csrQueue", m("customerId", served, "queueLength", csrQueue.size()));
        return served;
    }

    /** A customer asks customer service: joins the queue (once) with the concern; returns the place in it. */
    int enqueueCsr(int customerId, String concern) {
        // Calling again keeps the place and replaces the concern. With queue [7, 3], customer 3
        // asking again stays number 2.
        if (!csrQueue.contains(customerId)) csrQueue.add(customerId);
        concerns.put(customerId, concern);
        return csrQueue.indexOf(customerId) + 1;
    }

    // ---------------------------------------------------------------- stores, filters, areas
    static String today() { String d = LocalDate.now().getDayOfWeek().name(); return d.charAt(0) + d.substring(1).toLowerCase(Locale.ROOT); }

    /**
     * Splits on commas with optional spaces around them, so "Sunday, Monday" gives ["Sunday",
     * "Monday"]. The match with today() is case-sensitive, so the names must read like "Monday".
     */
    boolean closedToday(Store s) { return s.closedDays != null && Arrays.asList(s.closedDays.split("\\s*,\\s*")).contains(today()); }

    /**
     * Both ends count as open. When opening is before closing, the hours lie within one day.
     * Otherwise they wrap past midnight: 22:00 to 02:00 is open at 23:30 and at 01:15 but not at
     * 12:00. Equal times fall into the wrapping branch and mean open all day.
     */
    boolean isOpen(Store s) {
        if (closedToday(s)) return false;
        LocalTime o = LocalTime.parse(pad(s.open)), c = LocalTime.parse(pad(s.close)), t = LocalTime.now().truncatedTo(ChronoUnit.MINUTES);
        return o.isBefore(c) ? !t.isBefore(o) && !t.isAfter(c) : !t.isBefore(o) || !t.isAfter(c);
    }

    /**
     * LocalTime.parse needs two-digit hours, so "9:00" becomes "09:00".
     */
    static String pad(String hm) { return hm.length() == 4 ? "0" + hm : hm; }

    /**
     * storeBroadcast is 1 when the store has no busy reason and 0 when it has one. isStoreOpen
     * ignores advance ordering, which price uses to accept orders while the store is closed.
     */
    Map<String, Object> storeJson(Store s) {
        return m("storeId", s.id, "storeName", s.name, "storeImage", null, "storeImageThumbnail", null, "storeBroadcastReason", s.busy,
                "storeDescription", s.description, "storeAddress", s.address, "storeDateCreated", null, "storeDateUpdated", null,
                "storeDateDeleted", null, "storeOpeningTime", s.open, "storeClosingTime", s.close, "storeCity", s.city,
                "storePreparationMinimumMinutes", s.prepMin, "storePreparationMaximumDays", s.prepDays, "storeBroadcast", s.busy == null ? 1 : 0,
                "storeSupportPickup", s.pickup, "storeSupportDinein", s.dinein, "storeSupportDelivery", s.delivery, "isStoreOpen", isOpen(s) ? 1 : 0,
                "storeDeliversTo", s.areas.stream().map(a -> areas.get(a).name).collect(Collectors.joining(", ")),
                "isStoreClosedToday", closedToday(s) ? 1 : 0, "storeClosedDays", s.closedDays, "storeSupportAdvanceOrder", s.advance,
                "dayToday", today(), "storeCoordinate", m("x", s.at[0], "y", s.at[1]), "storeServiceFee", s.serviceFee,
                "storeMinimumOrderAmount", s.minimumOrder);
    }

    /** Choices of the same filter widen the match, choices of different filters narrow it. */
    static boolean matches(List<Filter> filters, List<Integer> has, List<Integer> chosen) {
        // For each filter, the chosen ids of that filter need at least one id in has. With filters
        // {1,2} and {5,6}, chosen [1,2,5] and has [2,6], the first filter passes on 2 and the
        // second fails on 5. An empty chosen list matches everything, and chosen ids that belong
        // to no filter are ignored.
        for (Filter f : filters) {
            List<Integer> mine = f.choices.stream().map(c -> c.id).filter(chosen::contains).collect(Collectors.toList());
            if (!mine.isEmpty() && mine.stream().noneMatch(has::contains)) return false;
        }
        return true;
    }

    /**
     * Case-insensitive under Locale.ROOT; null text never matches.
     */
    static boolean contains(String text, String search) { return text != null && text.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT)); }

    /**
     * With getCoordinates=true and both centre coordinates, it returns every store within distance
     * metres (all stores when no distance is given), with no search, filters or paging. Otherwise
     * it searches, filters and pages (10 per page). The centre is the mean position of all matches
     * before paging, or null when nothing matches.
     */
    Object stores(Http.Req q) {
        List<Store> list = new ArrayList<>(stores.values());
        if ("true".equals(q.f("getCoordinates"))) {
            Integer dist = q.num("distance");
            String la = q.f("centerLatitude"), ln = q.f("centerLongitude");
            if (la != null && ln != null) {
                double lat = Double.parseDouble(la), lng = Double.parseDouble(ln);
                if (dist != null) list.removeIf(s -> meters(lat, lng, s.at[0], s.at[1]) > dist);
                return m("stores", list.stream().map(this::storeJson).collect(Collectors.toList()), "centerCoordinate", m("x", lat, "y", lng));
            }
        }
        String search = q.f("search");
        // A store stays when its name, description or city, or the name of any of its products,
        // contains the search text.
        if (search != null && !search.isBlank())
            list.removeIf(s -> !contains(s.name, search) && !contains(s.description, search) && !contains(s.city, search)
                    && products.values().stream().noneMatch(p -> p.storeId == s.id && contains(p.name, search)));
        List<Integer> chosen = q.nums("filterId[]");
        list.removeIf(s -> !matches(seed.storeFilters, s.choices, chosen));
        Object center = list.isEmpty() ? null : m("x", list.stream().mapToDouble(s -> s.at[0]).average().orElse(0),
                "y", list.stream().mapToDouble(s -> s.at[1]).average().orElse(0));
        return m("stores", page(list, q.num("page", 1), q.num("size", 10)).stream().map(this::storeJson).collect(Collectors.toList()),
                "centerCoordinate", center);
    }

    /**
     * Without storeId it returns the store filters with all their choices. With storeId it returns
     * the product filters, keeping only choices that some product of that store carries and
     * dropping filters left empty. An unknown store id gives an empty list rather than an error.
     */
    Object filters(Http.Req q) {
        Integer storeId = q.num("storeId");
        List<Filter> src = storeId == null ? seed.storeFilters : seed.productFilters;
        Set<Integer> used = new HashSet<>();
        if (storeId != null) products.values().stream().filter(p -> p.storeId == storeId).forEach(p -> used.addAll(p.choices));
        List<Object> out = new ArrayList<>();
        for (Filter f : src) {
            List<Object> ch = f.choices.stream().filter(c -> storeId == null || used.contains(c.id)).map(c -> m("filterChoiceId", c.id,
                    "filterChoiceName", c.name, "filterChoiceIcon", c.icon, "filterIsMultiple", f.filterIsMultiple,
                    "isFilterSelected", false, "filterKey", f.filterTitle)).collect(Collectors.toList());
            if (!ch.isEmpty()) out.add(m("filterId", f.filterId, "filterTitle", f.filterTitle, "filterIsMultiple", f.filterIsMultiple,
                    "filterItemType", f.filterItemType, "filterChoices", ch));
        }
        return m("filters", out);
    }

    /**
     * Used wherever a missing store must become NOT_FOUND. Routes that should accept an unknown
     * store call stores.get instead.
     */
    Store store(int id) {
        Store s = stores.get(id);
        if (s == null) throw fail("NOT_FOUND", "Store not found.", null);
        return s;
    }

    /**
     * The entries form a set, so asking again for the same store changes nothing.
     */
    Object notifyMe(Http.Req q) {
        Store s = store(q.pathInt("storeId"));
        notifyMe.add(q.customer.id + ":" + s.id);
        q.message = "We will notify you when " + s.name + " takes orders again.";
        return m("storeId", s.id, "notify", true);
    }

    /**
     * Each area's points are wrapped in one more list, a single ring per area.
     */
    Object serviceableArea(Http.Req q) {
        Integer storeId = q.num("storeId");
        List<Integer> ids = storeId == null ? new ArrayList<>(areas.keySet()) : store(storeId).areas;
        return m("storeServiceableArea", ids.stream().map(areas::get).map(a -> m("serviceableId", a.id, "serviceableName", a.name,
                "serviceableGeometry", List.of(Arrays.stream(a.polygon).map(p -> m("x", p[0], "y", p[1])).collect(Collectors.toList()))))
                .collect(Collectors.toList()));
    }

    /**
     * Casts a ray from the point along latitude. Each edge whose longitude span crosses the
     * point's longitude flips the result when the point lies below the crossing. For the square
     * (0,0),(0,1),(1,1),(1,0) and the point (0.5,0.5), only the edge at latitude 1 flips, so it is
     * inside. Edges with equal longitudes fail the first test, which avoids dividing by zero. An
     * empty polygon is outside.
     */
    static boolean inside(double[][] poly, double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = poly.length - 1; i < poly.length; j = i++)
            if ((poly[i][1] > lng) != (poly[j][1] > lng)
                    && lat < (poly[j][0] - poly[i][0]) * (lng - poly[i][1]) / (poly[j][1] - poly[i][1]) + poly[i][0]) in = !in;
        return in;
    }

    /** The area of the given stores (all areas when none) that holds the point, or null. */
    Area areaAt(List<Integer> ids, double lat, double lng) {
        // Areas are tried in list order, and the first that holds the point wins where areas
        // overlap.
        for (int id : ids) if (inside(areas.get(id).polygon, lat, lng)) return areas.get(id);
        return null;
    }

    /**
     * Haversine distance on a sphere of radius 6,371 km. A 0.01° step in latitude comes to about
     * 1,112 m.
     */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- products and cart
    Map<String, Object> productJson(Product p, Customer c) {
        // isLiked is 0 when there is no customer. The like count scans every customer's liked set,
        // so it costs one pass over all customers.
        Store s = stores.get(p.storeId);
        long likeCount = likes.values().stream().filter(set -> set.contains(p.id)).count();
        return m("productId", p.id, "storeId", p.storeId, "productName", p.name, "productImageThumbnail", null, "productImage", null,
                "productPrice", p.price, "originalProductPrice", p.originalPrice == null ? p.price : p.originalPrice,
                "productDescription", p.description, "productAvailability", p.unavailable ? 0 : 1, "storeName", s.name, "storeImage", null,
                "storeDescription", s.description, "storeServiceFee", s.serviceFee, "hasProductOptions", p.options.isEmpty() ? 0 : 1,
                "isLiked", c != null && likes.getOrDefault(c.id, Set.of()).contains(p.id) ? 1 : 0, "productLikes", likeCount,
                "forAdvance", p.forAdvance, "productPreparationDays", p.prepDays);
    }

    Map<String, Object> extraJson(Extra e) {
        return m("extraId", e.id, "extraName", e.name, "extraAvailability", e.unavailable ? 0 : 1, "originalExtraPrice", e.price,
                "extraPrice", e.price, "quantity", 0, "storeId", e.storeId);
    }

    /**
     * A missing storeId looks up store 0 and fails when no such store exists. categoryId must be
     * one of the product's choice ids. Products are paged, 10 by default, while extras always list
     * all of the store's extras.
     */
    Object products(Http.Req q) {
        Store s = store(q.num("storeId", 0));
        Integer category = q.num("categoryId");
        String search = q.f("search");
        List<Integer> chosen = q.nums("filterId[]");
        List<Product> list = products.values().stream().filter(p -> p.storeId == s.id)
                .filter(p -> category == null || p.choices.contains(category))
                .filter(p -> search == null || search.isBlank() || contains(p.name, search) || contains(p.description, search))
                .filter(p -> matches(seed.productFilters, p.choices, chosen)).collect(Collectors.toList());
        return m("products", page(list, q.num("page", 1), q.num("size", 10)).stream().map(p -> productJson(p, q.customer)).collect(Collectors.toList()),
                "extras", extras.values().stream().filter(e -> e.storeId == s.id).map(this::extraJson).collect(Collectors.toList()));
    }

    Product product(int id) {
        Product p = products.get(id);
        if (p == null) throw fail("NOT_FOUND", "Product not found.", null);
        return p;
    }

    /**
     * A missing productId looks up product 0. Every choice goes out unselected, with availability
     * 0 when it is sold out.
     */
    Object productOptions(Http.Req q) {
        Product p = product(q.num("productId", 0));
        return m("productOptions", p.options.stream().map(o -> m("productOptionId", o.id, "productOptionTitle", o.title,
                "productOptionMax", o.max, "productOptionMin", o.min, "productOptionChoices", o.choices.stream().map(c -> m(
                        "productOptionChoiceId", c.id, "productOptionChoiceName", c.name, "productOptionChoicePrice", c.price,
                        "productOptionChoiceSelected", 0, "productOptionChoiceAvailability", c.unavailable ? 0 : 1, "productId", p.id))
                        .collect(Collectors.toList()))).collect(Collectors.toList()));
    }

    /**
     * storeId is optional; when given, it must be the product's own store. isLiked 1 adds the like
     * and any other value removes it, so repeating a request changes nothing. The returned count
     * is recomputed through productJson.
     */
    Object like(Http.Req q) {
        Product p = product(q.num("productId", 0));
        if (q.num("storeId", p.storeId) != p.storeId) throw fail("NOT_FOUND", "Product not found in this store.", null);
        Set<Integer> mine = likes.computeIfAbsent(q.customer.id, k -> new HashSet<>());
        if (q.num("isLiked", 0) == 1) mine.add(p.id); else mine.remove(p.id);
        return m("productId", p.id, "isLiked", mine.contains(p.id) ? 1 : 0, "productLikes", productJson(p, q.customer).get("productLikes"));
    }

    /** One priced line: the product, its chosen option choices (checked against min and max) and the unit price. */
    Line line(Product p, int qty, JsonArray options, List<Integer> badChoices) {
        // Requested ids go into a set, so duplicates count once, and JSON nulls are skipped.
        // Options are walked in product order, and matched ids are taken out of the set. Ids left
        // over belong to no option of this product. Sold-out choices go into badChoices instead of
        // throwing, so the caller can report all of them at once. For a price of 100 with Size L
        // (+20, min 1, max 1) and cheese (+15), unit is 135; with no ids, Size counts 0 and the
        // line is refused.
        if (qty < 1) throw fail("INV_DATA", "Invalid quantity.", "The quantity of " + p.name + " must be at least 1.");
        Line l = new Line();
        l.p = p; l.qty = qty; l.unit = p.price;
        Set<Integer> ids = new LinkedHashSet<>();
        if (options != null) for (JsonElement e : options) if (!e.isJsonNull()) ids.add(e.getAsInt());
        for (Option o : p.options) {
            int n = 0;
            for (Choice c : o.choices) if (ids.remove(c.id)) {
                n++; l.chosen.add(c); l.unit += c.price;
                if (c.unavailable) badChoices.add(c.id);
            }
            if (n < o.min || n > o.max)
                throw fail("INV_PRODUCT_OPTIONS", "Choose " + (o.min == o.max ? "" + o.min : o.min + " to " + o.max) + " for " + o.title + " of " + p.name + ".", null);
        }
        if (!ids.isEmpty()) throw fail("INV_PRODUCT_OPTIONS", "Unknown options " + ids + " for " + p.name + ".", null);
        return l;
    }

    Object cartAdd(Http.Req q) {
        // The body can carry the line under "product" or at its top level.
        JsonObject pj = q.json.has("product") ? q.json.getAsJsonObject("product") : q.json;
        Product p = product(num(pj, "productId", 0));
        if (p.unavailable) throw fail("HAS_UNAVAILABLE_PRODUCTS", p.name + " is sold out.", m("productIds", List.of(p.id)));
        List<Integer> bad = new ArrayList<>();
        Line l = line(p, num(pj, "quantity", 1), pj.has("options") && pj.get("options").isJsonArray() ? pj.getAsJsonArray("options") : null, bad);
        if (!bad.isEmpty()) throw fail("HAS_UNAVAILABLE_PRODUCT_OPTIONS", "Some options are sold out.", m("productOptionChoiceIds", bad));
        List<Line> cart = carts.computeIfAbsent(q.customer.id, k -> new ArrayList<>());
        // The same product with the same choices, compared by identity against the shared seed
        // objects and in canonical order, adds to the existing quantity; anything else starts a
        // new line.
        Line same = cart.stream().filter(x -> x.p == p && x.chosen.equals(l.chosen)).findFirst().orElse(null);
        if (same != null) same.qty += l.qty; else cart.add(l);
        q.message = p.name + " was added to your cart.";
        return cartJson(cart);
    }

    Object cartRemove(Http.Req q) {
        int pid = q.pathInt("productId");
        // Removes every line of the product, whatever its options. With no cart, a throwaway empty
        // list makes it NOT_FOUND.
        List<Line> cart = carts.getOrDefault(q.customer.id, new ArrayList<>());
        if (!cart.removeIf(l -> l.p.id == pid)) throw fail("NOT_FOUND", "The product is not in your cart.", null);
        return cartJson(cart);
    }

    /**
     * count is the total quantity, so lines of 2 and 3 give 5.
     */
    static Map<String, Object> cartJson(List<Line> cart) {
        return m("cart", cart.stream().map(l -> m("productId", l.p.id, "quantity", l.qty, "options", l.chosen.stream().map(c -> c.id).collect(Collectors.toList()),
                "unitPrice", l.unit)).collect(Collectors.toList()), "count", cart.stream().mapToInt(l -> l.qty).sum());
    }

    // ---------------------------------------------------------------- addresses
    List<Address> addressesOf(int customerId) {
        return addresses.values().stream().filter(a -> a.customerId == customerId).collect(Collectors.toList());
    }

    /**
     * area can be null, which leaves serviceableName null.
     */
    Map<String, Object> addressJson(Address a, Area area) {
        return m("addressId", a.id, "serviceableName", area == null ? null : area.name, "addressDisplayName", a.display,
                "addressLandmark", a.landmark, "addressLabel", a.label, "customerId", a.customerId, "addressDateCreated", a.created,
                "addressDateUpdated", a.updated, "addressDateDeleted", null, "storeId", a.storeId, "addressCoordinate", m("x", a.lat, "y", a.lng));
    }

    /**
     * Without a known store it checks against every area. It reports the supported addresses and
     * both counts.
     */
    Object supportedAddress(Http.Req q) {
        Store s = stores.get(q.num("storeId", 0));
        List<Integer> ids = s == null ? new ArrayList<>(areas.keySet()) : s.areas;
        List<Address> all = addressesOf(q.customer.id);
        List<Object> ok = new ArrayList<>();
        for (Address a : all) { Area area = areaAt(ids, a.lat, a.lng); if (area != null) ok.add(addressJson(a, area)); }
        return m("address", ok, "totalSupportedAddress", ok.size(), "totalCustomerAddress", all.size());
    }

    /**
     * No addressId (or 0) creates an address; an addressId of the caller's updates it, and anyone
     * else's is NOT_FOUND. Every check runs before newAddress, so a refused request leaves no
     * empty address behind.
     */
    Object saveAddress(Http.Req q) {
        JsonObject b = q.json;
        Double lat = dbl(b, "addressLatitude", null), lng = dbl(b, "addressLongitude", null);
        String display = str(b, "addressDisplayName");
        if (lat == null || lng == null || display == null || display.isBlank()) throw fail("INV_DATA", "Invalid data.", "The address needs a name and a map position.");
        // A storeId of 0 or less is stored as null. A positive but unknown store is still stored,
        // while coverage then falls back to all areas.
        Integer storeId = num(b, "storeId", 0) > 0 ? num(b, "storeId", 0) : null;
        Store s = storeId == null ? null : stores.get(storeId);
        Area area = areaAt(s == null ? new ArrayList<>(areas.keySet()) : s.areas, lat, lng);
        if (area == null) throw fail("OUT_OF_COVERAGE", "This location is outside the delivery area.", null);
        int id = num(b, "addressId", 0);
        Address a = id > 0 ? addresses.get(id) : null;
        if (id > 0 && (a == null || a.customerId != q.customer.id)) throw fail("NOT_FOUND", "Address not found.", null);
        if (a == null) a = newAddress(q.customer.id);
        a.storeId = storeId; a.display = display; a.landmark = str(b, "addressLandmark"); a.label = str(b, "addressLabel");
        // The area name and city come from the area that holds the point, not from the request.
        a.lat = lat; a.lng = lng; a.area = area.name; a.city = area.city; a.updated = now();
        q.message = id > 0 ? "Address updated." : "Address saved.";
        return m("addressId", a.id, "storeId", a.storeId, "addressDisplayName", a.display, "addressLatitude", a.lat,
                "addressLongitude", a.lng, "addressLabel", a.label, "addressLandmark", a.landmark);
    }

    /** A new, empty address of the customer, kept. */
    Address newAddress(int customerId) {
        // The address is put into the map before the caller fills it in, which is why saveAddress
        // validates first.
        Address a = new Address(); a.id = next("address"); a.customerId = customerId; a.created = now(); addresses.put(a.id, a);
        return a;
    }

    Object deleteAddress(Http.Req q) {
        Address a = addresses.get(q.pathInt("addressId"));
        if (a == null || a.customerId != q.customer.id) throw fail("NOT_FOUND", "Address not found.", null);
        addresses.remove(a.id);
        q.message = "Address deleted.";
        return m("addressId", a.id);
    }

    // ---------------------------------------------------------------- fees and orders
    void checkMaintenance(String city) {
        // With a null city, only a pause that covers all cities (an empty list) applies, because
        // contains(null) is false. price calls it once with null, then once per store city.
        if (maintenance != null && (maintenanceCities.isEmpty() || maintenanceCities.contains(city)))
            throw fail("MAINTENANCE", "Ordering is paused for maintenance.", m("maintenance", maintenance));
    }

    /**
     * Prices the request's orders (one per store) from the seed's prices, refusing what the store can't take.
     * Below a store's minimum, fees (the cart) is told the reason as text, an order {minimumOrderAmount}.
     */
    List<Order> price(JsonObject b, Customer c, boolean fees) {
        // Each order is checked for its store, its type, coverage, seats, lines and extras.
        // Sold-out items are gathered across all orders and reported together after the loop,
        // products first, then choices, then extras. The minimum is checked last, against the
        // subtotal without fees.
        checkMaintenance(null);
        JsonArray list = b.has("orders") && b.get("orders").isJsonArray() ? b.getAsJsonArray("orders") : new JsonArray();
        if (list.isEmpty()) throw fail("EMPTY_ORDER", "Your cart is empty.", null);
        Double lat = dbl(b, "addressLatitude", null), lng = dbl(b, "addressLongitude", null);
        List<Integer> badProducts = new ArrayList<>(), badChoices = new ArrayList<>(), badExtras = new ArrayList<>();
        List<Order> out = new ArrayList<>();
        for (JsonElement el : list) {
            JsonObject oj = el.getAsJsonObject();
            Store s = store(num(oj, "storeId", 0));
            checkMaintenance(s.city);
            Order o = new Order();
            o.storeId = s.id; o.customerId = c == null ? 0 : c.id;
            // The type comes from the order, then from the body, then defaults to "pickup".
            o.type = str(oj, "orderType") != null ? str(oj, "orderType") : str(b, "orderType") != null ? str(b, "orderType") : "pickup";
            // Busy is checked before opening hours. An empty busy text still refuses, with a
            // generic reason.
            if (s.busy != null) throw fail("STORE_IS_BUSY", s.name + " is busy right now.", s.busy.isEmpty() ? "The store is busy." : s.busy);
            // A closed store takes orders only when it accepts advance orders.
            if (!isOpen(s) && s.advance == 0) throw fail("STORE_IS_CLOSED", s.name + " is closed right now.", null);
            // Any type other than delivery, dinein or pickup counts as unsupported.
            int supported = o.type.equals("delivery") ? s.delivery : o.type.equals("dinein") ? s.dinein : o.type.equals("pickup") ? s.pickup : 0;
            if (supported == 0) throw fail("ORDER_TYPE_NOT_SUPPORTED", s.name + " does not take " + o.type + " orders.", null);
            if (o.type.equals("delivery")) {
                if (lat == null || lng == null) throw fail("NO_ADDRESS", "Choose a delivery address.", null);
                Area area = areaAt(s.areas, lat, lng);
                if (area == null) throw fail("OUT_OF_COVERAGE", "The address is outside " + s.name + "'s delivery area.", null);
                o.lat = lat; o.lng = lng; o.addrCity = str(b, "addressCity") != null ? str(b, "addressCity") : area.city;
                o.addrDisplay = str(b, "addressDisplayName"); o.addrLandmark = str(b, "addressLandmark");
                double km = meters(s.at[0], s.at[1], lat, lng) / 1000;
                // 49 plus 10 for each started kilometre beyond 3, measured in a straight line from
                // the store. 2.4 km and 3.0 km give 49, 4.2 km gives ceil(1.2)=2 and so 69, and
                // 7.9 km gives 99.
                o.deliveryFee = 49 + Math.max(0, Math.ceil(km - 3)) * 10;
            }
            if (o.type.equals("dinein")) {
                // Dine-in needs at least one reserved seat.
                o.seats = num(oj, "reservedSeats", 0);
                if (o.seats < 1) throw fail("INV_DATA", "Invalid data.", "Enter the number of seats to reserve.");
            }
            JsonArray ps = oj.has("products") && oj.get("products").isJsonArray() ? oj.getAsJsonArray("products") : new JsonArray();
            if (ps.isEmpty()) throw fail("EMPTY_ORDER", "Your order from " + s.name + " has no items.", null);
            for (JsonElement pe : ps) {
                JsonObject pj = pe.getAsJsonObject();
                Product p = product(num(pj, "productId", 0));
                if (p.storeId != s.id) throw fail("NOT_FOUND", p.name + " is not sold by " + s.name + ".", null);
                if (p.unavailable) badProducts.add(p.id);
                Line l = line(p, num(pj, "quantity", 1), pj.has("options") && pj.get("options").isJsonArray() ? pj.getAsJsonArray("options") : null, badChoices);
                // The subtotal grows by unit × quantity, so a unit of 135 times 2 adds 270.
                o.lines.add(l); o.subtotal += l.unit * l.qty;
            }
            if (oj.has("extras") && oj.get("extras").isJsonArray()) for (JsonElement xe : oj.getAsJsonArray("extras")) {
                JsonObject xj = xe.getAsJsonObject();
                // Extras marked deleted or with a quantity under 1 are skipped without an error.
                if (Boolean.TRUE.equals(bool(xj, "deleted")) || num(xj, "quantity", 0) < 1) continue;
                Extra x = extras.get(num(xj, "extraId", 0));
                if (x == null || x.storeId != s.id) throw fail("NOT_FOUND", "Extra not found.", null);
                if (x.unavailable) badExtras.add(x.id);
                ExtraLine xl = new ExtraLine(); xl.e = x; xl.qty = num(xj, "quantity", 1);
                o.extras.add(xl); o.subtotal += x.price * xl.qty;
            }
            // With a subtotal of 270, a service fee of 15 and a delivery fee of 69, the total is
            // 354. Orders other than delivery have a delivery fee of 0.
            o.serviceFee = s.serviceFee; o.total = o.subtotal + o.serviceFee + o.deliveryFee;
            o.cartId = str(oj, "orderCartId"); o.note = str(oj, "orderNote");
            out.add(o);
        }
        if (!badProducts.isEmpty()) throw fail("HAS_UNAVAILABLE_PRODUCTS", "Some products are sold out.", m("productIds", badProducts));
        if (!badChoices.isEmpty()) throw fail("HAS_UNAVAILABLE_PRODUCT_OPTIONS", "Some product options are sold out.", m("productOptionChoiceIds", badChoices));
        if (!badExtras.isEmpty()) throw fail("HAS_UNAVAILABLE_EXTRAS", "Some extras are sold out.", m("extraIds", badExtras));
        for (Order o : out) {
            Store s = stores.get(o.storeId);
            // Both callers get the same code. fees gets a sentence as the details and placeOrder a
            // map. With a minimum of 300 and a subtotal of 270, fees is told to add 30.00 more.
            if (o.subtotal < s.minimumOrder)
                throw fail("MINIMUM_ORDER_AMOUNT", "The minimum order at " + s.name + " is " + (int) s.minimumOrder + ".", !fees ? m("minimumOrderAmount", (int) s.minimumOrder)
                        : String.format(Locale.US, "Your items from %s come to %.2f; add %.2f more.", s.name, o.subtotal, s.minimumOrder - o.subtotal));
        }
        return out;
    }

    /**
     * Sums subtotals, service fees and totals over all orders. Each delivery fee is listed with
     * its store's name. The preparation days are the largest among all lines; price never returns
     * an order without lines.
     */
    Object fees(Http.Req q) {
        List<Order> os = price(q.json, q.customer, true);
        List<Object> others = new ArrayList<>();
        for (Order o : os) if (o.deliveryFee > 0) others.add(m("label", "Delivery fee", "value", o.deliveryFee, "note", stores.get(o.storeId).name));
        double sub = os.stream().mapToDouble(o -> o.subtotal).sum(), service = os.stream().mapToDouble(o -> o.serviceFee).sum();
        // This is the maximum over every line of every order, so the slowest product sets the
        // value for the whole checkout.
        int days = os.stream().flatMap(o -> o.lines.stream()).mapToInt(l -> l.p.prepDays).max().orElse(0);
        return m("subtotal", sub, "total", os.stream().mapToDouble(o -> o.total).sum(), "serviceFee", m("label", "Service fee", "value", service),
                "others", others, "maximumProductPreparationDays", days);
    }

    /**
     * Tried in order, with optional seconds and case-insensitive AM/PM in the US locale. "7:30 pm"
     * fails the 24-hour form because text is left over, then parses as 19:30 today.
     */
    static final List<DateTimeFormatter> ETA = List.of("yyyy-MM-dd H:mm[:ss]", "yyyy-MM-dd h:mm[:ss] a", "H:mm[:ss]", "h:mm[:ss] a")
            .stream().map(p -> new java.time.format.DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(p).toFormatter(Locale.US)).collect(Collectors.toList());

    /** The customer's "yyyy-MM-dd HH:mm" or "HH:mm" (today); ASAP (now plus preparation) when absent or unreadable. */
    static String eta(String raw, Store s) {
        // A value that no pattern reads in full, or that has no time, falls through to the next
        // pattern and finally to the ASAP time.
        if (raw != null) for (DateTimeFormatter f : ETA) try {
            java.time.temporal.TemporalAccessor t = f.parse(raw.trim());
            // Time-only patterns carry no year, so today's date is used.
            LocalDate d = t.isSupported(java.time.temporal.ChronoField.YEAR) ? LocalDate.from(t) : LocalDate.now();
            return TS.format(LocalDateTime.of(d, LocalTime.from(t)));
        } catch (RuntimeException ignored) { }
        // The ASAP time is now plus the store's minimum preparation minutes.
        return TS.format(LocalDateTime.now().plusMinutes(s.prepMin).truncatedTo(ChronoUnit.MILLIS));
    }

    /**
     * With no store, every method except the wallet; with a store, every method it doesn't hide.
     */
    List<String> methodsOf(Store s) {
        return seed.paymentMethods.stream().filter(p -> s == null ? !p.equals("CYVOZA") : !s.hiddenPayments.contains(p)).collect(Collectors.toList());
    }

    /**
     * price runs first, so every catalogue check happens before payment. An active order of the
     * customer with the same cart id blocks the request, under a code that depends on how many
     * orders are placed. Wallet payment takes the total at once, marks the orders PENDING and
     * opens their store rooms. Any other type makes one gateway intent and a pending, non-wallet
     * transaction, and the orders wait as AWAITING_PAYMENT until settle.
     */
    Object placeOrder(Http.Req q) {
        Customer c = q.customer;
        String pt = str(q.json, "paymentType");
        List<Order> os = price(q.json, c, false);
        for (Order o : os) {
            if (pt == null || !methodsOf(stores.get(o.storeId)).contains(pt)) throw fail("INV_PAYMENT_TYPE", "Choose a payment method this store accepts.", null);
            boolean dup = o.cartId != null && !o.cartId.isEmpty() && orders.values().stream().anyMatch(x -> x.customerId == c.id
                    && o.cartId.equals(x.cartId) && ACTIVE.contains(x.status));
            if (dup) throw fail(os.size() > 1 ? "POSSIBLE_DUPLICATE_ORDER" : "POSSIBLE_DUPLICATE_ORDER_SAME_STORE",
                    "You already placed an order with these items.", null);
        }
        double total = os.stream().mapToDouble(o -> o.total).sum();
        // The shortfall is rounded up: a total of 354 against a balance of 300.50 asks for 54.
        if (pt.equals("CYVOZA") && c.balance < total)
            throw fail("INSUFFICIENT_BALANCE", "Your Orbarya balance is not enough.", m("neededBalance", (int) Math.ceil(total - c.balance)));
        // Element i of this list matches os.get(i), because price builds one order per element in
        // order; that is how each order's own eta is found.
        JsonArray list = q.json.getAsJsonArray("orders");
        Tx t;
        Gateway.Intent in = null;
        // One wallet row covers every order in the request, with the negative grand total.
        if (pt.equals("CYVOZA")) { c.balance -= total; t = walletTx(c.id, -total, "ORDER", "COMPLETED"); }
        else {
            in = gateway.create(total, "Order from " + os.stream().map(o -> stores.get(o.storeId).name).collect(Collectors.joining(", ")), false);
            t = new Tx(); t.id = in.id; t.intent = in.id; t.customerId = c.id; t.amount = -total; t.kind = "ORDER"; t.status = "PENDING";
            t.created = now(); t.paymentType = pt; t.saveCard = Boolean.TRUE.equals(bool(q.json, "savePaymentMethod"));
            txs.add(t);
        }
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < os.size(); i++) {
            Order o = os.get(i);
            o.id = next("order"); o.created = now(); o.paymentType = pt; o.tx = t.id;
            o.eta = eta(str(list.get(i).getAsJsonObject(), "eta"), stores.get(o.storeId));
            // Only wallet orders start PENDING; the rest wait for their payment to settle.
            o.status = in == null ? "PENDING" : "AWAITING_PAYMENT";
            orders.put(o.id, o); ids.add(o.id);
            if (in == null) openRoom(o, "store", o.storeId);
        }
        t.orderIds = ids;
        carts.remove(c.id);
        q.message = in == null ? "Your order was placed." : "Complete the payment to place your order.";
        return m("orderIds", ids, "transactionId", t.id, "status", in == null ? "succeeded" : in.status,
                "clientKey", in == null ? null : in.clientKey, "redirect", null);
    }

    /**
     * A storeId of 0 gives the view with no store, which hides the wallet. The balance note
     * appears only when the request carries a customer, since this route works without sign-in.
     */
    Object storePaymentMethods(Http.Req q) {
        int id = q.pathInt("storeId");
        Store s = id == 0 ? null : store(id);
        return m("paymentMethods", seed.paymentMethods.stream().map(p -> m("name", p,
                "hidden", s == null ? p.equals("CYVOZA") : s.hiddenPayments.contains(p), "disabled", false,
                "note", p.equals("CYVOZA") && q.customer != null ? String.format("Balance: %.2f", q.customer.balance) : null))
                .collect(Collectors.toList()));
    }

    /**
     * Pages of 5 with a cursor: after is the id of the last card seen, and an unknown after starts
     * from the beginning. With 7 cards and after set to the 5th, it returns the 6th and 7th and
     * hasMore is false.
     */
    Object savedCards(Http.Req q) {
        List<Card> mine = cards.stream().filter(x -> x.customerId == q.customer.id).collect(Collectors.toList());
        String after = q.f("after");
        int from = 0;
        for (int i = 0; after != null && i < mine.size(); i++) if (mine.get(i).id.equals(after)) from = i + 1;
        List<Card> pageOf = mine.subList(from, Math.min(from + 5, mine.size()));
        return m("hasMore", from + 5 < mine.size(), "paymentMethods", pageOf.stream().map(x -> {
            Gateway.Method pm = gateway.methods.get(x.methodId);
            return m("customerPaymentMethodId", x.id, "paymentMethodId", x.methodId, "paymentMethodType", pm.type,
                    "paymentMethodDetails", m("expMonth", pm.expMonth, "expYear", pm.expYear, "last4", pm.last4));
        }).collect(Collectors.toList()));
    }

    /**
     * Matches the gateway's method id or the card's own id, only among the caller's cards.
     */
    Card card(Http.Req q) {
        String id = q.path.get("paymentMethodId");
        return cards.stream().filter(x -> x.customerId == q.customer.id && (x.methodId.equals(id) || x.id.equals(id))).findFirst()
                .orElseThrow(() -> fail("NOT_FOUND", "Card not found.", null));
    }

    Object deleteCard(Http.Req q) {
        Card x = card(q);
        cards.remove(x);
        q.message = "Card removed.";
        return m("paymentMethodId", x.methodId);
    }

    /**
     * Accepts 3 or 4 digits and hands them to the gateway for that method.
     */
    Object cardCvc(Http.Req q) {
        Card x = card(q);
        String cvc = str(q.json, "cvc");
        if (cvc == null || !cvc.matches("\\d{3,4}")) throw fail("INV_CVC", "Enter the card's 3 or 4 digit CVC.", null);
        gateway.setCvc(x.methodId, cvc);
        return m("paymentMethodId", x.methodId);
    }

    /** PUT pay/{tx}: asks the gateway; a paid intent settles the top-up or the orders, anything else is refused. */
    Object payStatus(Http.Req q) {
        // A transaction that is already completed is returned as it is, so repeated calls are
        // harmless. A pending one settles only when the gateway reports "succeeded".
        String id = q.path.get("transactionId");
        Tx t = txs.stream().filter(x -> x.id.equals(id) && x.customerId == q.customer.id).findFirst()
                .orElseThrow(() -> fail("NOT_FOUND", "Transaction not found.", null));
        if (t.status.equals("PENDING")) {
            if (t.intent == null || !"succeeded".equals(gateway.status(t.intent)))
                throw fail("PAYMENT_NOT_COMPLETED", "Your payment has not been completed.", null);
            settle(t);
        }
        q.message = "Payment received.";
        return m("transactionId", t.id, "status", t.status, "orderIds", t.orderIds);
    }

    /** The gateway tells of a payment made: a GCash top-up, paid in the GCash app (the app comes back to no pay URL), is credited now. */
    void paid(String intentId) {
        // Only pending top-ups of that payment type with this intent are credited here. Orders and
        // other types wait for pay/{transactionId}.
        for (Tx t : txs) if (intentId.equals(t.intent) && t.kind.equals("TOPUP") && "GCASH".equals(t.paymentType) && t.status.equals("PENDING")) settle(t);
    }

    /** Keeps the gateway's card payment method as one of the customer's saved cards. */
    void saveCard(int customerId, String methodId) {
        // The id "cpm_n" is this backend's own and methodId is the gateway's.
        Card x = new Card(); x.id = "cpm_" + next("card"); x.methodId = methodId; x.customerId = customerId; cards.add(x);
    }

    /**
     * The status is set to COMPLETED first. A card is saved only when asked for, when the
     * gateway's method is a card and when that method is not saved yet. Only top-ups change the
     * balance, because order rows are negative and must not be added. Orders still awaiting
     * payment become PENDING and get their store room.
     */
    void settle(Tx t) {
        t.status = "COMPLETED";
        Customer c = customers.get(t.customerId);
        Gateway.Method pm = gateway.methodOf(t.intent);
        if (t.saveCard && pm != null && "card".equals(pm.type) && cards.stream().noneMatch(x -> x.methodId.equals(pm.id))) {
            saveCard(t.customerId, pm.id);
        }
        if (t.kind.equals("TOPUP") && c != null) {
            c.balance += t.amount;
            if (sockets != null) sockets.toCustomer(c.id, "addedCyvoza", m("amount", t.amount, "balance", c.balance));
        }
        for (int id : t.orderIds) {
            Order o = orders.get(id);
            if (o != null && o.status.equals("AWAITING_PAYMENT")) { o.status = "PENDING"; openRoom(o, "store", o.storeId); }
        }
    }

    /**
     * Someone else's order looks the same as a missing one.
     */
    Order ownOrder(Http.Req q, int id) {
        Order o = orders.get(id);
        if (o == null || o.customerId != q.customer.id) throw fail("NOT_FOUND", "Order not found.", null);
        return o;
    }

    /**
     * The first line stands for the whole order in the product fields, which is safe because price
     * refuses orders without lines. productPrice carries the subtotal.
     */
    Map<String, Object> summaryJson(Order o) {
        Store s = stores.get(o.storeId);
        Customer c = customers.get(o.customerId);
        Line first = o.lines.get(0);
        // sAmount uses grouping and two decimals in the default locale, so 1234.5 reads "1,234.50"
        // after the currency sign where commas group.
        return m("orderId", o.id, "customerId", o.customerId, "storeId", o.storeId, "customerPaymentMethodId", null,
                "orderStatusCode", o.status, "orderQrCode", "order:" + o.id, "orderEta", o.eta, "orderType", o.type,
                "orderTransactionId", o.tx, "orderPaymentType", o.paymentType, "orderDateCreated", o.created, "storeName", s.name,
                "storeImage", null, "storeServiceFee", o.serviceFee, "orderCancelReason", o.cancelReason, "comments", o.note,
                "customerFullName", c == null ? null : c.fullName, "productId", first.p.id, "productName", first.p.name, "productImage", null,
                "productPrice", o.subtotal, "productDescription", o.lines.stream().map(l -> l.qty + "x " + l.p.name).collect(Collectors.joining(", ")),
                "orderPrice", o.total, "sOrderNum", "Order #" + o.id, "sAmount", String.format("\u20b1%,.2f", o.total));
    }

    /**
     * customerId may only be the caller's own id; any other value gets 403. status=HISTORY lists
     * done orders and anything else active ones. Orders are sorted newest first, 50 per page by
     * default.
     */
    Object recentOrders(Http.Req q) {
        Integer storeId = q.num("storeId"), customerId = q.num("customerId");
        if (customerId != null && customerId != q.customer.id) throw new Http.Fail(403, "UNAUTHORIZED", "Unauthorized access, Failed to authenticate token.", null);
        List<String> want = "HISTORY".equals(q.f("status")) ? DONE : ACTIVE;
        List<Order> mine = orders.values().stream().filter(o -> o.customerId == q.customer.id && want.contains(o.status))
                .filter(o -> storeId == null || o.storeId == storeId).sorted(Comparator.comparing((Order o) -> o.created).reversed()).collect(Collectors.toList());
        return m("recentOrders", page(mine, q.num("page", 1), q.num("size", 50)).stream().map(this::summaryJson).collect(Collectors.toList()));
    }

    /**
     * Each line's choices are grouped under their option in product order. orderProductOptions is
     * that list serialized to a JSON string, not a nested object. The tip appears rounded to a
     * whole number, or null when it is 0.
     */
    Map<String, Object> orderJson(Order o) {
        Store s = stores.get(o.storeId);
        Customer c = customers.get(o.customerId);
        List<Object> lines = new ArrayList<>();
        for (Line l : o.lines) {
            // Keyed by the Option objects themselves, in the order the product lists them.
            Map<Option, List<Choice>> byOption = new LinkedHashMap<>();
            for (Option op : l.p.options) for (Choice ch : op.choices) if (l.chosen.contains(ch)) byOption.computeIfAbsent(op, k -> new ArrayList<>()).add(ch);
            List<Object> opts = byOption.entrySet().stream().map(e -> m("productOptionId", e.getKey().id, "productOptionTitle", e.getKey().title,
                    "productOptionMax", e.getKey().max, "productOptionChoices", e.getValue().stream().map(ch -> m("productOptionChoiceId", ch.id,
                            "productOptionChoiceName", ch.name, "productOptionChoicePrice", ch.price)).collect(Collectors.toList()))).collect(Collectors.toList());
            lines.add(m("productId", l.p.id, "storeId", o.storeId, "productName", l.p.name, "productImage", null, "productImageThumbnail", null,
                    "productPrice", l.unit, "productDescription", l.p.description, "productAvailability", l.p.unavailable ? 0 : 1,
                    "productDateCreated", o.created, "orderId", o.id, "quantity", l.qty, "comments", null, "orderProductOptions", Http.GSON.toJson(opts)));
        }
        return m("orderId", o.id, "customerId", o.customerId, "storeId", o.storeId, "customerPaymentMethodId", null,
                "orderStoreNotified", o.notified, "orderStoreSeen", o.seen, "orderBarangayId", null, "storeBroadcast", s.busy == null ? 1 : 0,
                "storePreparationMinimumMinutes", s.prepMin, "storePreparationMaximumDays", s.prepDays, "orderDeliveryFee", o.deliveryFee,
                "orderStatusCode", o.status, "orderType", o.type, "orderQRCode", "order:" + o.id, "orderEta", o.eta,
                "orderCancelReason", o.cancelReason, "orderPaymentType", o.paymentType, "orderDateCreated", o.created,
                "storeOpeningTime", s.open, "storeClosingTime", s.close, "orderAddressCity", o.addrCity, "orderAddressLandmark", o.addrLandmark,
                "storeName", s.name, "storeImage", null, "storeServiceFee", o.serviceFee, "comments", o.note,
                "customerFullName", c == null ? null : c.fullName, "phoneNumber", c == null ? null : c.phone, "paymentMethodCode", o.paymentType,
                "storeAddress", s.address, "orderPrice", o.total, "storeOrderPrice", o.subtotal, "products", lines,
                "extras", o.extras.stream().map(x -> m("extraId", x.e.id, "extraName", x.e.name, "extraPrice", x.e.price, "storeId", x.e.storeId,
                        "requestDateCreated", o.created, "extraAvailability", x.e.unavailable ? 0 : 1, "orderId", o.id, "quantity", x.qty,
                        "storeExtraPrice", x.e.price)).collect(Collectors.toList()),
                "orderRiderTip", o.tip == 0 ? null : (int) Math.round(o.tip), "riderName", o.rider == null ? null : o.rider.name,
                "orderCoordinate", o.lat == null ? null : m("x", o.lat, "y", o.lng),
                "riderCoordinate", o.riderLat == null ? null : m("x", o.riderLat, "y", o.riderLng), "orderAddressDisplayName", o.addrDisplay);
    }

    /** The customer's own status change: an order that is ready or on its way is received; a pending one may be cancelled. */
    Object customerOrderStatus(Http.Req q) {
        // Any target other than COMPLETED or CANCELED fails. Cancelling a wallet order refunds it
        // through setStatus. No socket event is sent here, unlike advance.
        Order o = ownOrder(q, q.pathInt("id"));
        String to = q.path.get("status");
        boolean ok = to.equals("COMPLETED") ? o.status.equals("READY") || o.status.equals("OUT_FOR_DEL")
                : to.equals("CANCELED") && o.status.equals("PENDING");
        if (!ok) throw fail("INV_ORDER_STATUS", "The order is " + o.status + "; it can't be set to " + to + ".", null);
        setStatus(o, to, to.equals("CANCELED") ? "Cancelled by the customer." : null);
        return m("id", o.id, "status", o.status, "role", "customer");
    }

    /**
     * Only for orders other than delivery that are PREPARING or READY. Repeating the call just
     * sets the flag again.
     */
    Object notifyStore(Http.Req q) {
        Order o = ownOrder(q, q.pathInt("orderId"));
        if (o.type.equals("delivery") || !(o.status.equals("PREPARING") || o.status.equals("READY")))
            throw fail("INV_ORDER_STATUS", "The store can be told you are here only for a pick-up or dine-in order being prepared or ready.", null);
        o.notified = 1;
        q.message = stores.get(o.storeId).name + " was told that you are here.";
        return m("orderId", o.id, "orderStoreNotified", 1);
    }

    /**
     * Needs an assigned rider and a positive tip, and pays only from the wallet balance. Tips add
     * up on the order, so 20 then 30 leave 50.
     */
    Object tipRider(Http.Req q) {
        Order o = ownOrder(q, q.pathInt("orderId"));
        double tip = dbl(q.json, "tip", 0.0);
        if (o.rider == null) throw fail("NO_RIDER", "No rider has been assigned to this order.", null);
        if (tip <= 0) throw fail("INV_DATA", "Invalid data.", "Enter a tip above zero.");
        Customer c = q.customer;
        if (c.balance < tip) throw fail("INSUFFICIENT_BALANCE", "Your Orbarya balance is not enough.", m("neededBalance", (int) Math.ceil(tip - c.balance)));
        c.balance -= tip; o.tip += tip;
        walletTx(c.id, -tip, "TIP", "COMPLETED");
        q.message = "Thank you! " + o.rider.name + " received your tip.";
        return m("orderId", o.id, "tip", o.tip);
    }

    // ---------------------------------------------------------------- order progress (store and rider side)
    /** Moves an order on as its store or rider would, and tells the customer's sockets. */
    void advance(int orderId, String to, String reason) {
        // Allowed moves: PENDING to PREPARING, PREPARING to READY, READY to OUT_FOR_DEL for
        // delivery or to COMPLETED otherwise, OUT_FOR_DEL to COMPLETED, and cancellation from
        // anything but OUT_FOR_DEL. Done and AWAITING_PAYMENT orders cannot move. Errors are plain
        // Java exceptions, not fail results.
        Order o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("No order " + orderId);
        List<String> next = switch (o.status) {
            case "PENDING" -> List.of("PREPARING", "CANCELED");
            case "PREPARING" -> List.of("READY", "CANCELED");
            case "READY" -> o.type.equals("delivery") ? List.of("OUT_FOR_DEL", "CANCELED") : List.of("COMPLETED", "CANCELED");
            case "OUT_FOR_DEL" -> List.of("COMPLETED");
            default -> List.of();
        };
        if (!next.contains(to)) throw new IllegalStateException("Order " + orderId + " is " + o.status + "; it can go to " + next);
        setStatus(o, to, reason);
        if (sockets != null) sockets.toCustomer(o.customerId, EVENT_OF.get(to), summaryJson(o));
    }

    /**
     * Shared by advance and the customer's own changes, so the refund, rider and room effects
     * happen whichever side moves the order.
     */
    void setStatus(Order o, String to, String reason) {
        o.status = to;
        if (to.equals("PREPARING")) o.seen = 1;
        if (to.equals("OUT_FOR_DEL")) {
            // Riders are taken in turn: with riders [A, B, C], turns 0 to 3 give A, B, C, A. The
            // rider starts at the store's position and gets a chat room.
            o.rider = seed.riders.get(riderTurn++ % seed.riders.size());
            Store s = stores.get(o.storeId);
            o.riderLat = s.at[0]; o.riderLng = s.at[1];
            openRoom(o, "rider", o.rider.id);
        }
        if (to.equals("CANCELED")) {
            o.cancelReason = reason == null || reason.isBlank() ? "Cancelled by the store." : reason;
            Customer c = customers.get(o.customerId);
            // A wallet order is refunded in full, fees included, with a REFUNDED wallet row.
            // Cancelled orders paid through the gateway get no refund here.
            if (o.paymentType.equals("CYVOZA") && c != null) { c.balance += o.total; walletTx(c.id, o.total, "REFUND", "REFUNDED"); }
        }
    }

    /**
     * The order must exist; the caller passes an id it already knows.
     */
    void markSeen(int orderId) {
        Order o = orders.get(orderId);
        o.seen = 1;
        if (sockets != null) sockets.toCustomer(o.customerId, "orderSeen", summaryJson(o));
    }

    /**
     * Pushes to the "rider:<orderId>" room instead of the customer, with the payload from
     * riderJson.
     */
    void moveRider(int orderId, double lat, double lng) {
        Order o = orders.get(orderId);
        if (o == null || o.rider == null) throw new IllegalStateException("Order " + orderId + " has no rider");
        o.riderLat = lat; o.riderLng = lng;
        if (sockets != null) sockets.toRoom("rider:" + orderId, "riderLocationUpdate", riderJson(o));
    }

    Map<String, Object> riderJson(Order o) {
        return m("orderId", o.id, "riderName", o.rider == null ? null : o.rider.name, "riderLatitude", o.riderLat, "riderLongitude", o.riderLng);
    }

    // ---------------------------------------------------------------- chat
    void openRoom(Order o, String role, int otherId) {
        // putIfAbsent keeps the first room for an order and role, so opening it again keeps its
        // created time.
        Room r = new Room();
        r.id = "order-" + o.id + "-" + role; r.customerId = o.customerId; r.orderId = o.id; r.otherRole = role; r.otherId = otherId; r.created = now();
        rooms.putIfAbsent(r.id, r);
    }

    /**
     * Another customer's room, a null id and a null customer all look like a missing room.
     */
    Room room(Customer c, String roomId) {
        Room r = roomId == null ? null : rooms.get(roomId);
        if (r == null || c == null || r.customerId != c.id) throw fail("NOT_FOUND", "Chat room not found.", null);
        return r;
    }

    /**
     * Only messages addressed to the customer count; their own messages never count as unread.
     */
    static boolean toMe(Msg g, int customerId) { return "customer".equals(g.receiverRole) && g.receiverId == customerId; }

    Map<String, Object> roomJson(Room r) {
        Order o = orders.get(r.orderId);
        Store s = stores.get(o.storeId);
        Customer c = customers.get(r.customerId);
        // The last message in list order is also the newest, because messages are appended as they
        // are posted.
        Msg last = msgs.stream().filter(g -> g.roomId.equals(r.id)).reduce((a, b) -> b).orElse(null);
        return m("id", r.id, "roomId", r.id, "createdAt", r.created, "isOpen", ACTIVE.contains(o.status),
                "members", List.of(m("userId", r.customerId, "role", "customer"), m("userId", r.otherId, "role", r.otherRole)),
                "metaData", m("orderTransactionId", o.tx, "orderId", o.id, "storeId", o.storeId, "customerId", o.customerId, "storeName", s.name,
                        "customerName", c == null ? null : c.fullName, "riderName", o.rider == null ? null : o.rider.name, "storeImage", null),
                "lastMessage", last == null ? null : m("message", last.text, "roomId", last.roomId, "senderId", last.senderId, "name", last.name,
                        "role", last.senderRole, "createdAt", last.created, "status", last.status, "id", last.id),
                "hasUnreadMessages", msgs.stream().anyMatch(g -> g.roomId.equals(r.id) && toMe(g, r.customerId) && !"Seen".equals(g.status)));
    }

    Object rooms(Http.Req q) {
        // Rooms are sorted by their newest message, or by the room's creation when it has none,
        // newest first, 10 per page by default.
        List<Room> mine = rooms.values().stream().filter(r -> r.customerId == q.customer.id)
                .sorted(Comparator.comparing((Room r) -> msgs.stream().filter(g -> g.roomId.equals(r.id)).map(g -> g.created).reduce((a, b) -> b).orElse(r.created)).reversed())
                .collect(Collectors.toList());
        return m("rooms", page(mine, q.num("page", 1), q.num("size", 10)).stream().map(this::roomJson).collect(Collectors.toList()));
    }

    /**
     * date is the first ten characters of the stamp, its yyyy-MM-dd part.
     */
    Map<String, Object> msgJson(Msg g) {
        return m("roomId", g.roomId, "senderId", g.senderId, "name", g.name, "message", g.text, "receiverId", g.receiverId,
                "senderRole", g.senderRole, "role", g.senderRole, "date", g.created.substring(0, 10), "id", g.id, "createdAt", g.created,
                "receiverRole", g.receiverRole, "status", g.status);
    }

    /** The latest 20 messages, or the 20 before lastCreatedAt, oldest first. */
    Object messages(Http.Req q) {
        Room r = room(q.customer, q.f("roomId"));
        String before = q.f("lastCreatedAt");
        // The cursor is compared as text, which follows time order because of the TS format.
        List<Msg> list = msgs.stream().filter(g -> g.roomId.equals(r.id) && (before == null || g.created.compareTo(before) < 0)).collect(Collectors.toList());
        // Takes the last 20 of the earlier messages. With 45 messages the first call returns
        // indexes 25–44; sending index 25's stamp as lastCreatedAt then returns 5–24.
        return m("messages", list.subList(Math.max(0, list.size() - 20), list.size()).stream().map(this::msgJson).collect(Collectors.toList()));
    }

    Msg post(Room r, boolean fromCustomer, String text) {
        Order o = orders.get(r.orderId);
        Msg g = new Msg();
        g.id = "msg-" + next("msg"); g.roomId = r.id; g.text = text; g.created = now(); g.status = "Delivered";
        // The customer writes to the room's other party. Otherwise the sender is named after the
        // rider or the store.
        if (fromCustomer) {
            g.senderId = r.customerId; g.senderRole = "customer"; g.name = customers.get(r.customerId).fullName;
            g.receiverId = r.otherId; g.receiverRole = r.otherRole;
        } else {
            g.senderId = r.otherId; g.senderRole = r.otherRole; g.receiverId = r.customerId; g.receiverRole = "customer";
            g.name = r.otherRole.equals("rider") ? o.rider.name : stores.get(o.storeId).name;
        }
        msgs.add(g);
        return g;
    }

    /** Marks the customer's received messages in the room seen; returns the latest one so marked, or null. */
    Msg seen(Room r) {
        // Only messages addressed to the customer change; their own messages keep their status.
        Msg last = null;
        for (Msg g : msgs) if (g.roomId.equals(r.id) && toMe(g, r.customerId) && !"Seen".equals(g.status)) { g.status = "Seen"; last = g; }
        return last;
    }

    /** A store or rider writes in a room (test hook); the customer's sockets hear it. */
    Msg reply(String roomId, String text) {
        // An unknown room is an IllegalArgumentException, not a fail result, since no route calls
        // this.
        Room r = rooms.get(roomId);
        if (r == null) throw new IllegalArgumentException("No room " + roomId);
        Msg g = post(r, false, text);
        if (sockets != null) sockets.chatMessage(r, g);
        return g;
    }

    // ---------------------------------------------------------------- helpers
    static <T> List<T> page(List<T> all, int page, int size) {
        // Pages are counted from 1, and a page below 1 counts as 1. A size of 0 or less becomes
        // 10. With 25 items and a size of 10, page 3 gives items 20–24 and page 4 is empty. The
        // result is a subList view of all.
        int s = size <= 0 ? 10 : size, from = Math.min((Math.max(page, 1) - 1) * s, all.size());
        return all.subList(from, Math.min(from + s, all.size()));
    }

    /**
     * An absent key and a JSON null both give null, and numbers come back as text.
     */
    static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }
    /**
     * An absent key and a JSON null both give the default d.
     */
    static Double dbl(JsonObject o, String k, Double d) { return o.has(k) && !o.get(k).isJsonNull() ? Double.valueOf(o.get(k).getAsDouble()) : d; }
    /**
     * Reads the value as a double and truncates, so 2.9 gives 2. An absent key and a JSON null
     * give d.
     */
    static int num(JsonObject o, String k, int d) { return o.has(k) && !o.get(k).isJsonNull() ? (int) o.get(k).getAsDouble() : d; }
    /**
     * An absent key and a JSON null give null, which callers test with Boolean.TRUE.equals.
     */
    static Boolean bool(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsBoolean() : null; }

    /**
     * Stored as "salt:derived", both in Base64. A new 16-byte salt each time makes the same
     * password hash differently.
     */
    static String hash(String pw) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return Base64.getEncoder().encodeToString(salt) + ":" + Base64.getEncoder().encodeToString(pbkdf2(pw, salt));
    }

    /**
     * Recomputes with the stored salt and compares with MessageDigest.isEqual, which does not stop
     * at the first differing byte.
     */
    static boolean check(String pw, String stored) {
        String[] p = stored.split(":");
        return java.security.MessageDigest.isEqual(pbkdf2(pw, Base64.getDecoder().decode(p[0])), Base64.getDecoder().decode(p[1]));
    }

    /**
     * PBKDF2 with HMAC-SHA256, 10,000 iterations and a 256-bit (32-byte) key. Checked exceptions
     * are wrapped in IllegalStateException.
     */
    static byte[] pbkdf2(String pw, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(pw.toCharArray(), salt, 10_000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
