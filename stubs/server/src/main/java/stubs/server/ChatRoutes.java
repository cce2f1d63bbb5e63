/*
 * Stands in for the support chat's hosts: the app's GET /zendesk/chat_auth, which gives the signed-in client
 * (its session's access token, sent as device_token) a chat token, and the messaging REST host of the chat
 * SDK under /v2/apps/{appId}: sign-in of an app user by that token (POST appusers), the user's conversations
 * (GET, and POST to open one), a conversation's messages (GET), a new text message (POST) and the user's activity
 * in it (POST activity: typing or read, kept as the conversation's last activity). Support answers
 * each message with one that tells the client its message is in the queue and at which place. Kept in
 * State.chatConversations; the channel key the app reads (the setting zendesk.channel.key) names this host.
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ChatRoutes {

    static final String CHANNEL_KEY_PROPERTY = "zendesk.channel.key";
    static final String APP_ID = "briverio-chat";

    private ChatRoutes() {
    }

    /** The channel key for the server at url: base64 of the JSON that holds the settings URL of its app. */
    static String channelKey(String url) {
        String json = "{\"settingsUrl\":\"" + url + "/v2/apps/" + APP_ID + "\"}";
        return Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    static void register(StubServer server, State state) {
        server.route("GET", "/zendesk/chat_auth", call -> {
            State.Session session = state.sessionByAccess(call.string("device_token"));
            if (session == null) {
                throw new StubServer.ApiError(401, "base", "unauthorized", "No session for this token");
            }
            String token = "chat-" + UUID.randomUUID();
            synchronized (state.chatTokens) {
                state.chatTokens.put(token, session.client.guid);
            }
            return Map.of("zendesk_token", token);
        });
        String app = "/v2/apps/" + APP_ID;
        server.route("POST", app + "/appusers", call -> {
            String guid;
            synchronized (state.chatTokens) {
                guid = state.chatTokens.get(call.string("jwt"));
            }
            if (guid == null) {
                throw new StubServer.ApiError(401, "jwt", "invalid_jwt", "Unknown chat token");
            }
            return Map.of("appUser", Map.of("_id", "user-" + guid, "userId", guid));
        });
        server.route("GET", app + "/appusers/{id}/conversations", call -> {
            String user = segment(call, 4);
            synchronized (state.chatConversations) {
                return Map.of("conversations", state.chatConversations.values().stream()
                        .filter(c -> c.userId().equals(user)).map(c -> Map.of("id", c.id())).toList());
            }
        });
        server.route("POST", app + "/appusers/{id}/conversations", call -> {
            State.ChatConversation c = new State.ChatConversation("conv-" + UUID.randomUUID(), segment(call, 4),
                    new ArrayList<>(), new LinkedHashMap<>());
            synchronized (state.chatConversations) {
                state.chatConversations.put(c.id(), c);
            }
            return Map.of("conversation", Map.of("id", c.id()));
        });
        server.route("GET", app + "/conversations/{id}/messages", call -> {
            State.ChatConversation c = conversation(state, call);
            synchronized (state.chatConversations) {
                return Map.of("messages", new ArrayList<>(c.messages()));
            }
        });
        server.route("POST", app + "/conversations/{id}/activity", call -> {
            State.ChatConversation c = conversation(state, call);
            String type = call.string("type");
            if (!"typing:start".equals(type) && !"conversation:read".equals(type)) {
                throw new StubServer.ApiError(400, "type", "unknown", "Unknown activity: " + type);
            }
            synchronized (state.chatConversations) {
                c.activity().put(call.string("userId"), type);
            }
            return Map.of();
        });
        server.route("POST", app + "/conversations/{id}/messages", call -> {
            State.ChatConversation c = conversation(state, call);
            Object content = call.body().get("content");
            Object text = content instanceof Map<?, ?> m ? m.get("text") : null;
            if (text == null || text.toString().isBlank()) {
                throw new StubServer.ApiError(400, "content", "blank", "A message needs its text");
            }
            synchronized (state.chatConversations) {
                Map<String, Object> sent = message(c, "user", c.userId(), "You", text.toString());
                long waiting = state.chatConversations.values().stream()
                        .filter(o -> !o.messages().isEmpty() && o.messages().get(o.messages().size() - 1).get("role").equals("user"))
                        .count();
                message(c, "business", "support", "Support",
                        "Thank you, your message is in the queue, place " + waiting + ". An operator will answer here.");
                return Map.of("messages", List.of(sent));
            }
        });
    }

    private static Map<String, Object> message(State.ChatConversation c, String role, String userId, String name, String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", "msg-" + UUID.randomUUID());
        m.put("role", role);
        m.put("authorId", userId);
        m.put("name", name);
        m.put("received", (double) System.currentTimeMillis() / 1000 + c.messages().size() / 1000.0);
        m.put("content", Map.of("type", "text", "text", text));
        c.messages().add(m);
        return m;
    }

    private static String segment(StubServer.Call call, int index) {
        return call.path().split("/")[index + 1];
    }

    private static State.ChatConversation conversation(State state, StubServer.Call call) {
        synchronized (state.chatConversations) {
            State.ChatConversation c = state.chatConversations.get(segment(call, 4));
            if (c == null) {
                throw new StubServer.ApiError(404, "conversation", "not_found", "No such conversation");
            }
            return c;
        }
    }
}
