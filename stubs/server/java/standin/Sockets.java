/*
 * Stand-in for the backend's socket.io server (the app's io.socket client 2.x, engine.io v4),
 * built on netty-socketio on its own loopback port. Namespace "/" carries the order socket:
 * order status events, orderSeen, riderLocationUpdate, csrQueue and addedCyvoza to the signed-in
 * customer; the app emits orderRequest and customerGetRiderLocation. Namespace "/chat" carries the
 * chat: joinRoom, message, typing, seen, delivered and newMessage. A socket signs in with the
 * customer's token (auth {token}, query ?token= or an Authorization header).
 */
package standin;

import static standin.Http.m;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.HandshakeData;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.listener.DataListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;

final class Sockets {
    final SocketIOServer io;
    final SocketIONamespace chat;
    final Backend b;
    final int port;

    Sockets(Backend b, int wanted) throws IOException {
        this.b = b;
        int p = wanted;
        if (p == 0) try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) { p = s.getLocalPort(); }
        port = p;
        Configuration cfg = new Configuration();
        cfg.setHostname("127.0.0.1");
        cfg.setPort(port);
        io = new SocketIOServer(cfg);
        chat = io.addNamespace("/chat");
        io.addEventListener("orderRequest", Object.class, on((c, u, j) -> {
            Backend.Order o = b.orders.get(j.get("orderId").getAsInt());
            if (o != null && o.customerId == u.id) c.joinRoom("order:" + o.id);
        }));
        io.addEventListener("customerGetRiderLocation", Object.class, on((c, u, j) -> {
            Backend.Order o = b.orders.get(j.get("orderId").getAsInt());
            if (o == null || o.customerId != u.id) return;
            if (j.has("get") && j.get("get").getAsBoolean()) {
                c.joinRoom("rider:" + o.id);
                if (o.riderLat != null) c.sendEvent("riderLocationUpdate", b.riderJson(o));
            } else c.leaveRoom("rider:" + o.id);
        }));
        chat.addEventListener("joinRoom", Object.class, on((c, u, j) -> {
            Backend.Room r = b.room(u, Backend.str(j, "roomId"));
            c.joinRoom("room:" + r.id);
            c.sendEvent("joinRoom", m("roomId", r.id, "receiverId", r.otherId, "receiverRole", r.otherRole));
            Backend.Msg g = b.seen(r);
            if (g != null) chat.getRoomOperations("room:" + r.id).sendEvent("seen", c, b.msgJson(g));
        }));
        chat.addEventListener("message", Object.class, on((c, u, j) -> {
            Backend.Room r = b.room(u, Backend.str(j, "roomId"));
            String text = Backend.str(j, "message");
            if (text == null || text.isBlank()) throw Http.fail("INV_DATA", "Empty message.", null);
            Map<String, Object> sent = b.msgJson(b.post(r, true, text.trim()));
            sent.put("localMessageId", Backend.str(j, "localMessageId"));
            c.sendEvent("delivered", sent);
            chat.getRoomOperations("room:" + r.id).sendEvent("message", c, sent);
        }));
        chat.addEventListener("typing", Object.class, on((c, u, j) -> {
            Backend.Room r = b.room(u, Backend.str(j, "roomId"));
            chat.getRoomOperations("room:" + r.id).sendEvent("typing", c,
                    m("roomId", r.id, "senderId", u.id, "senderRole", "customer", "typing", j.has("typing") && j.get("typing").getAsBoolean()));
        }));
        chat.addEventListener("seen", Object.class, on((c, u, j) -> {
            Backend.Msg g = b.seen(b.room(u, Backend.str(j, "roomId")));
            if (g != null) chat.getRoomOperations("room:" + g.roomId).sendEvent("seen", c, b.msgJson(g));
        }));
        io.start();
    }

    interface Handler { void handle(SocketIOClient c, Backend.Customer u, JsonObject data); }

    /** Runs an event for a signed-in socket under the backend's lock; a refusal goes back as requestFailed. */
    private DataListener<Object> on(Handler h) {
        return (c, data, ack) -> {
            synchronized (b) {
                Backend.Customer u = b.customerOf(token(c));
                try {
                    if (u == null) throw new Http.Fail(403, "UNAUTHORIZED", "Unauthorized access, Failed to authenticate token.", null);
                    JsonObject j = data instanceof String ? JsonParser.parseString((String) data).getAsJsonObject()
                            : Http.GSON.toJsonTree(data).getAsJsonObject();
                    h.handle(c, u, j);
                } catch (Http.Fail | IllegalStateException | NullPointerException | UnsupportedOperationException e) {
                    c.sendEvent("requestFailed", m("message", e.getMessage(), "code", e instanceof Http.Fail ? ((Http.Fail) e).code : "INV_DATA"));
                }
            }
        };
    }

    /** The namespace's sockets signed in as the customer (the token is read per send: v4 sends it after the handshake). */
    private void toCustomer(SocketIONamespace ns, int customerId, String event, Object data) {
        for (SocketIOClient c : ns.getAllClients()) {
            Backend.Customer u = b.customerOf(token(c));
            if (u != null && u.id == customerId) c.sendEvent(event, data);
        }
    }

    static String token(SocketIOClient c) {
        HandshakeData h = c.getHandshakeData();
        String t = h.getSingleUrlParam("token");
        if (t == null && h.getAuthToken() instanceof Map) {
            Object v = ((Map<?, ?>) h.getAuthToken()).get("token");
            t = v == null ? null : v.toString();
        }
        if (t == null) t = h.getHttpHeaders().get("Authorization");
        return t == null ? null : t.replaceFirst("(?i)^(Bearer|Token)\\s+", "").trim();
    }

    void toCustomer(int customerId, String event, Object data) { toCustomer(io.getNamespace(""), customerId, event, data); }

    void toRoom(String room, String event, Object data) { io.getRoomOperations(room).sendEvent(event, data); }

    void toAll(String event, Object data) { io.getBroadcastOperations().sendEvent(event, data); }

    /** A message from the store or rider: to the open chat and to the customer's rooms list. */
    void chatMessage(Backend.Room r, Backend.Msg g) {
        Map<String, Object> j = b.msgJson(g);
        j.put("isOpen", Backend.ACTIVE.contains(b.orders.get(r.orderId).status));
        chat.getRoomOperations("room:" + r.id).sendEvent("message", j);
        toCustomer(chat, r.customerId, "newMessage", j);
    }

    void typing(Backend.Room r, boolean typing) {
        chat.getRoomOperations("room:" + r.id).sendEvent("typing", m("roomId", r.id, "senderId", r.otherId, "senderRole", r.otherRole, "typing", typing));
    }

    void stop() { io.stop(); }
}
