/*
 * Stands in for the backend's client documents (profile/documents/data/DocumentsApi): GET /client/documents
 * with status[] (signed, archived) lists GetDocumentsResponse {data: [DocumentDto {title, url, status}]}: the
 * client's agreements, one per purchase (archived once its term is over); GET /documents/{file} gives one
 * of them as a PDF to its own client; GET /product_requests/{id}/documents/{name}.pdf gives a document of the client's
 * product request (a transfer or another service's, or the card's), by the name asked, as a PDF that names it. All need
 * "Authorization: Bearer <access token>".
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DocumentRoutes {

    private DocumentRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("GET", "/client/documents", call -> {
            State.Client client = client(state, call);
            Object asked = call.body().get("status[]");
            List<?> statuses = asked instanceof List ? (List<?>) asked : asked == null ? List.of("signed") : List.of(asked);
            List<Map<String, Object>> data = new ArrayList<>();
            synchronized (client) {
                for (Map.Entry<State.Document, String> d : documents(client).entrySet()) {
                    if (statuses.contains(d.getValue())) {
                        Map<String, Object> json = new LinkedHashMap<>();
                        json.put("title", d.getKey().title());
                        json.put("url", server.url() + "/" + d.getKey().path());
                        json.put("status", d.getValue());
                        data.add(json);
                    }
                }
            }
            return Map.of("data", data);
        });
        server.route("GET", "/documents/{file}", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                State.Document document = documents(client).keySet().stream().filter(d -> ("/" + d.path()).equals(call.path()))
                        .findFirst().orElseThrow(() -> new ApiError(404, "base", "not_found", "No such document"));
                client.downloads.add(document.path());
                return ("%PDF-1.4\n% " + document.title() + "\n%%EOF\n").getBytes(StandardCharsets.UTF_8);
            }
        });
        server.route("GET", "/product_requests/{id}/documents/{file}", call -> {
            State.Client client = client(state, call);
            String[] path = call.path().split("/");
            synchronized (client) {
                if (!path[4].endsWith(".pdf") || client.transfers.stream().noneMatch(t -> String.valueOf(t.id).equals(path[2]))
                        && !(client.cardRequest != null && String.valueOf(client.cardRequestId).equals(path[2]))) {
                    throw new ApiError(404, "base", "not_found", "No such document");
                }
                client.downloads.add(call.path().substring(1));
                return State.pdf("Product request " + path[2] + ": " + path[4].substring(0, path[4].length() - 4).replace('_', ' '));
            }
        });
    }

    /** The client's documents with their status: the agreements signed, a purchase's archived once its months are over. */
    private static Map<State.Document, String> documents(State.Client client) {
        Map<State.Document, String> all = new LinkedHashMap<>();
        client.documents.forEach(d -> all.put(d, "signed"));
        for (State.Purchase p : client.purchases) {
            State.Document d = new State.Document("purchase_agreement", "Purchase agreement: " + p.trader(), "documents/purchase_" + p.guid() + ".pdf");
            all.put(d, p.date().plusMonths(p.months()).isBefore(LocalDate.now()) ? "archived" : "signed");
        }
        return all;
    }

    private static State.Client client(State state, Call call) {
        State.Session session = call.bearer() == null ? null : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "unauthorized", "Sign in again");
        }
        return session.client;
    }
}
