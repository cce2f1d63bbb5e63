/*
 * Stands in for the service desk's server (the desk SDK's ServiceDeskApi): a user's tickets in an application
 * (POST /servicedesk/gettickets), one ticket with its comments (POST /servicedesk/getticket/{id}), a new ticket whose
 * first comment is the message (POST /servicedesk/createticket), a further comment (POST /servicedesk/addcomment/{id}) and
 * an attachment's file, its bytes in Base64 (POST /servicedesk/uploadfile, answering the guid a comment names it by).
 * Requests carry app_id and user_id; a ticket is seen only by its author. Kept in State.deskTickets.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DeskRoutes {

    private DeskRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("POST", "/servicedesk/gettickets", call -> {
            String appId = application(state, call);
            synchronized (state.deskTickets) {
                List<Map<String, Object>> tickets = state.deskTickets.stream()
                        .filter(t -> t.appId().equals(appId) && t.userId().equals(call.string("user_id")))
                        .map(t -> Map.<String, Object>of("ticket_id", t.id(), "user_id", t.userId(), "subject", t.subject()))
                        .toList();
                return Map.of("tickets", tickets,
                        "applications", List.of(Map.of("app_id", appId, "org_name", state.deskApplications.get(appId))));
            }
        });
        server.route("POST", "/servicedesk/getticket/{id}", call -> {
            State.DeskTicket t = ticket(state, call);
            return Map.of("ticket_id", t.id(), "subject", t.subject(), "comments", t.comments());
        });
        server.route("POST", "/servicedesk/createticket", call -> {
            String appId = application(state, call);
            String text = comment(call);
            synchronized (state.deskTickets) {
                State.DeskTicket t = new State.DeskTicket(state.deskTickets.size() + 1, appId, call.string("user_id"),
                        text.lines().findFirst().orElse(text), new ArrayList<>());
                t.comments().add(newComment(t, call, text));
                state.deskTickets.add(t);
                return Map.of("ticket_id", t.id());
            }
        });
        server.route("POST", "/servicedesk/uploadfile", call -> {
            String data = call.string("data");
            if (call.string("file_name") == null || data == null) {
                throw new StubServer.ApiError(422, "data", "blank", "No file");
            }
            String guid = java.util.UUID.randomUUID().toString();
            state.deskFiles.put(guid, java.util.Base64.getDecoder().decode(data));
            return Map.of("guid", guid);
        });
        server.route("POST", "/servicedesk/addcomment/{id}", call -> {
            State.DeskTicket t = ticket(state, call);
            synchronized (state.deskTickets) {
                Map<String, Object> comment = newComment(t, call, comment(call));
                t.comments().add(comment);
                return Map.of("comment_id", comment.get("comment_id"));
            }
        });
    }

    private static String application(State state, StubServer.Call call) {
        String appId = call.string("app_id");
        if (!state.deskApplications.containsKey(appId) || call.string("user_id") == null) {
            throw new StubServer.ApiError(403, "app_id", "access_denied", "Unknown application or user");
        }
        return appId;
    }

    private static String comment(StubServer.Call call) {
        String text = call.string("comment");
        if (text == null || text.isBlank()) {
            throw new StubServer.ApiError(422, "comment", "blank", "The message is empty");
        }
        return text;
    }

    private static State.DeskTicket ticket(State state, StubServer.Call call) {
        String appId = application(state, call);
        long id = Long.parseLong(call.path().substring(call.path().lastIndexOf('/') + 1));
        synchronized (state.deskTickets) {
            return state.deskTickets.stream()
                    .filter(t -> t.id() == id && t.appId().equals(appId) && t.userId().equals(call.string("user_id")))
                    .findFirst()
                    .orElseThrow(() -> new StubServer.ApiError(404, "ticket_id", "not_found", "No such ticket"));
        }
    }

    private static Map<String, Object> newComment(State.DeskTicket t, StubServer.Call call, String text) {
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("comment_id", t.id() * 1000 + t.comments().size() + 1);
        comment.put("body", text);
        comment.put("is_inbound", true);
        comment.put("created_at", System.currentTimeMillis());
        comment.put("author", Map.of("name", String.valueOf(call.string("user_name"))));
        return comment;
    }
}
