/*
 * Stand-in for the app's backend servers, all on loopback: the REST backend under /api/ (Backend),
 * the payment gateway under /gateway/ (Gateway) on one JDK HttpServer port, and the socket.io
 * server (Sockets) on a second port. Started by tests with Server.start(0) and by the README's
 * start command through main, which prints the URLs. The public methods below are the test-only
 * hooks: they read what the stand-in holds and act as the store, rider, customer service, SMS
 * inbox or payer would.
 */
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public final class Server {
    final HttpServer http;
    final ExecutorService pool = Executors.newFixedThreadPool(8);
    final Gateway gateway = new Gateway();
    final Backend backend;
    final Sockets sockets;

    /** Starts on the given loopback port (0: a free one) with the socket server on a free port. */
    public static Server start(int port) throws IOException { return new Server(port, 0); }

    public static Server start(int port, int socketPort) throws IOException { return new Server(port, socketPort); }

    /** java standin.Server [httpPort [socketPort]]: runs until stopped. */
    public static void main(String[] args) throws Exception {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("backend " + s.baseUrl());
        System.out.println("socket  " + s.socketUrl());
        System.out.println("gateway " + s.gatewayUrl());
        Thread.currentThread().join();
    }

    private Server(int port, int socketPort) throws IOException {
        backend = new Backend(loadSeed(), gateway);
        gateway.onPaid = id -> { synchronized (backend) { backend.paid(id); } };
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        Http.Router api = new Http.Router(backend);
        backend.routes(api);
        http.createContext("/api/", ex -> api.serve(ex, "/api/"));
        http.createContext("/gateway/", ex -> gateway.serve(ex, "/gateway/"));
        http.setExecutor(pool);
        http.start();
        gateway.url = gatewayUrl();
        sockets = new Sockets(backend, socketPort);
        backend.sockets = sockets;
    }

    static Backend.Seed loadSeed() throws IOException {
        InputStream in = Server.class.getResourceAsStream("seed.json");
        if (in == null) {
            String file = System.getProperty("standin.seed", "stubs/server/resources/standin/seed.json");
            in = Files.newInputStream(Path.of(file));
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { return new Gson().fromJson(r, Backend.Seed.class); }
    }

    /** The backend's base URL (Retrofit's), ending in "/". */
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/"; }

    /** Stands for the payment gateway's https://host/ (paths v1/payment_methods, v1/payment_intents/...). */
    public String gatewayUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/gateway/"; }

    /** The socket.io server; the order socket is its "/" namespace, the chat socket its "/chat" namespace. */
    public String socketUrl() { return "http://127.0.0.1:" + sockets.port; }

    public void stop() {
        sockets.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    public Gateway gateway() { return gateway; }

    // ---- test hooks: acting as the outside world ----

    /** The last SMS code sent to the phone (any form the app accepts, e.g. 09171234567), or null. */
    public String lastSmsCode(String phone) { synchronized (backend) { return backend.lastCode.get(Backend.phone(phone)); } }

    /** The store or rider moves the order on (PREPARING, READY, OUT_FOR_DEL, COMPLETED, CANCELED); the customer's socket hears it. */
    public void setOrderStatus(int orderId, String status, String cancelReason) { synchronized (backend) { backend.advance(orderId, status, cancelReason); } }

    public void setOrderStatus(int orderId, String status) { setOrderStatus(orderId, status, null); }

    /** The store opens the order (orderSeen event). */
    public void markOrderSeen(int orderId) { synchronized (backend) { backend.markSeen(orderId); } }

    /** The rider of an order out for delivery is now here (riderLocationUpdate event). */
    public void moveRider(int orderId, double lat, double lng) { synchronized (backend) { backend.moveRider(orderId, lat, lng); } }

    /** The room's store or rider writes a message (message and newMessage events). */
    public void replyInChat(String roomId, String text) { synchronized (backend) { backend.reply(roomId, text); } }

    /** The room's store or rider starts or stops typing (typing event). */
    public void typingInChat(String roomId, boolean typing) {
        synchronized (backend) {
            Backend.Room r = backend.rooms.get(roomId);
            if (r == null) throw new IllegalArgumentException("No room " + roomId);
            sockets.typing(r, typing);
        }
    }

    /** Customer service takes the next caller (csrQueue event to every app); returns the served customer's id. */
    public Integer serveNextCsr() { synchronized (backend) { return backend.serveCsr(); } }

    /** Another customer asks customer service (joins the queue from their own app); returns the place in the queue. */
    public int queueCsr(int customerId, String concern) { synchronized (backend) { return backend.enqueueCsr(customerId, concern); } }

    /** Maintenance on (text) or off (null); with cities only those store cities are paused. */
    public void setMaintenance(String text, String... cities) {
        synchronized (backend) { backend.maintenance = text; backend.maintenanceCities = new ArrayList<>(Arrays.asList(cities)); }
    }

    public void setVersion(String version) { synchronized (backend) { backend.version = version; } }

    /** Marks the store busy with the reason (empty: no reason), or takes orders again with null. */
    public void setStoreBusy(int storeId, String reason) { synchronized (backend) { backend.store(storeId).busy = reason; } }

    /** Adds money to the wallet as a completed top-up would. */
    public void creditWallet(int customerId, double amount) {
        synchronized (backend) { backend.customers.get(customerId).balance += amount; backend.walletTx(customerId, amount, "TOPUP", "COMPLETED"); }
    }

    // ---- test hooks: reading the stand-in's state ----

    public Integer customerId(String phoneOrEmail) {
        synchronized (backend) {
            Backend.Customer c = phoneOrEmail.contains("@") ? backend.byEmail(phoneOrEmail) : backend.byPhone(Backend.phone(phoneOrEmail));
            return c == null ? null : c.id;
        }
    }

    public double balance(int customerId) { synchronized (backend) { return backend.customers.get(customerId).balance; } }

    public List<Integer> orderIds(int customerId) {
        synchronized (backend) { return backend.orders.values().stream().filter(o -> o.customerId == customerId).map(o -> o.id).collect(Collectors.toList()); }
    }

    public String orderStatus(int orderId) { synchronized (backend) { return backend.orders.get(orderId).status; } }

    public List<String> roomIds(int customerId) {
        synchronized (backend) { return backend.rooms.values().stream().filter(r -> r.customerId == customerId).map(r -> r.id).collect(Collectors.toList()); }
    }

    /** The room's messages as "role: text (status)". */
    public List<String> messages(String roomId) {
        synchronized (backend) {
            return backend.msgs.stream().filter(g -> g.roomId.equals(roomId)).map(g -> g.senderRole + ": " + g.text + " (" + g.status + ")").collect(Collectors.toList());
        }
    }

    public List<String> devices(int customerId) {
        synchronized (backend) { return backend.devices.stream().filter(d -> d.customerId == customerId).map(d -> d.playerId).collect(Collectors.toList()); }
    }

    public boolean notifyMeRequested(int customerId, int storeId) { synchronized (backend) { return backend.notifyMe.contains(customerId + ":" + storeId); } }

    public Set<Integer> likedProducts(int customerId) { synchronized (backend) { return Set.copyOf(backend.likes.getOrDefault(customerId, Set.of())); } }

    public List<Integer> csrQueue() { synchronized (backend) { return List.copyOf(backend.csrQueue); } }

    public List<Integer> addressIds(int customerId) {
        synchronized (backend) { return backend.addressesOf(customerId).stream().map(a -> a.id).collect(Collectors.toList()); }
    }
    // ---- test hooks for checkout and payment ----

    /** The order's eta as the stand-in keeps it (yyyy-MM-dd'T'HH:mm:ss.SSS). */
    public String orderEta(int orderId) { synchronized (backend) { return backend.orders.get(orderId).eta; } }

    /** A card the customer saved at an earlier card payment; returns its payment method id at the gateway. */
    public String saveCard(int customerId, String number, int expMonth, int expYear) {
        synchronized (backend) {
            Gateway.Method pm = gateway.card(number, expMonth, expYear);
            backend.saveCard(customerId, pm.id);
            return pm.id;
        }
    }

    /** The gateway payment method ids of the customer's saved cards. */
    public List<String> savedCards(int customerId) {
        synchronized (backend) { return backend.cards.stream().filter(x -> x.customerId == customerId).map(x -> x.methodId).collect(Collectors.toList()); }
    }

    // ---- test hooks: accounts ----

    /** The customer with this phone signed up through Google or Facebook with this account id (a Google id token's "sub"). */
    public void linkSocial(String phone, String provider, String socialId) {
        synchronized (backend) { Backend.Customer c = backend.byPhone(Backend.phone(phone)); c.social = provider; c.socialId = socialId; }
    }

    // ---- test hooks: orders tab ----

    /** Whether the customer told the order's store "I'm here" (PUT order/{id}/notify_store). */
    public boolean storeNotified(int orderId) { synchronized (backend) { return backend.orders.get(orderId).notified == 1; } }

    // ---- test hooks: saved addresses ----

    /** The customer saves an address, as POST customer-address does; returns its id. */
    public int addAddress(int customerId, String label, String display, String landmark, double lat, double lng) {
        synchronized (backend) {
            Backend.Address a = backend.newAddress(customerId);
            Backend.Area area = backend.areaAt(new ArrayList<>(backend.areas.keySet()), lat, lng);
            a.updated = a.created;
            a.label = label; a.display = display; a.landmark = landmark; a.lat = lat; a.lng = lng;
            a.area = area == null ? null : area.name; a.city = area == null ? null : area.city;
            backend.addresses.put(a.id, a);
            return a.id;
        }
    }

    /** The saved address as "label|display|landmark". */
    public String address(int addressId) {
        synchronized (backend) {
            Backend.Address a = backend.addresses.get(addressId);
            return a == null ? null : a.label + "|" + a.display + "|" + a.landmark;
        }
    }
}
