/*
 * Stands in for the backend's gift endpoints (api2/ProductApi): GET /gift_cards/available lists the catalog's gift
 * cards whose smallest face the signed-in client's available limit covers, with only the faces it covers;
 * GET /gift_cards/categories the categories of those cards; GET /gift_cards the client's certificates, newest
 * first; POST /gift_cards/{id}/send answers the link of one of them ({url}, 404 cert_not_found for another's) and
 * marks it sent; GET products/gift/postcards the postcards of money gifts. A gift card purchase is a product request
 * (TransferRoutes, OtpRoutes): POST product_requests {"product_kind": "gift_card"} opens it, PATCH product_requests/{id}
 * (CertUpdate) sets the card, a face of it the available limit covers (else 422 invalid_amount) and the term, and
 * POST v2/product_requests/{id}/confirmation buys it on the limit (with the code sent, when the client buys by one: OtpRoutes):
 * a purchase, and a certificate of the client.
 * A money gift is one too: POST product_requests {"product_kind": "gift"} opens it over the available limit, PATCH
 * product_requests/{id} (GiftProductRequest) sets its amount, term and meta_info (a postcard of the list, send_via sms,
 * email or link, send_to; the code then goes to a client who buys by one), and POST v2/product_requests/{id}/confirmation
 * sends it on the limit (with that code: OtpRoutes): a purchase, and the gift's link.
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GiftRoutes {

    private GiftRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("GET", "/gift_cards/available", call -> available(state, client(state, call)).stream()
                .map(card -> card(card, client(state, call))).toList());
        server.route("GET", "/gift_cards/categories", call -> {
            List<State.GiftCard> cards = available(state, client(state, call));
            return state.giftCategories.entrySet().stream()
                    .filter(e -> cards.stream().anyMatch(c -> c.categories().contains(e.getKey())))
                    .map(e -> Map.of("id", String.valueOf(e.getKey()), "title", e.getValue(), "isChosen", false)).toList();
        });
        server.route("GET", "/gift_cards", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                List<Map<String, Object>> certs = new ArrayList<>(client.certificates.stream().map(GiftRoutes::cert).toList());
                Collections.reverse(certs);
                return certs;
            }
        });
        server.route("POST", "/gift_cards/{id}/send", call -> {
            State.Client client = client(state, call);
            String id = call.path().split("/")[2];
            synchronized (client) {
                State.Certificate cert = client.certificates.stream().filter(c -> c.id.equals(id)).findFirst()
                        .orElseThrow(() -> new ApiError(404, "id", "cert_not_found", "No such certificate"));
                cert.sent = true;
                return Map.of("url", "https://gifts.example/certificates/" + cert.id);
            }
        });
        server.route("GET", "/products/gift/postcards", call -> {
            client(state, call);
            return state.postcards.stream().map(id -> {
                Map<String, Object> postcard = new LinkedHashMap<>();
                postcard.put("id", id);
                postcard.put("image", null);
                return postcard;
            }).toList();
        });
    }

    static Object open(State state, State.Client client) {
        State.Transfer request = state.newTransfer(client);
        request.kind = "gift_card";
        request.amount = BigDecimal.ZERO;
        request.termId = 1;
        return product(request);
    }

    static Object update(State state, State.Transfer request, Call call) {
        Map<?, ?> meta = call.body().get("meta_info") instanceof Map<?, ?> m ? m : Map.of();
        State.GiftCard card = state.giftCards.stream().filter(c -> c.id().equals(String.valueOf(meta.get("id")))).findFirst()
                .orElseThrow(() -> new ApiError(422, "meta_info", "card_not_found", "No such gift card"));
        BigDecimal amount = new BigDecimal(String.valueOf(call.body().get("amount")));
        if (!card.faces().contains(amount.intValue()) || amount.compareTo(request.client.availableLimit()) > 0) {
            throw new ApiError(422, "amount", "invalid_amount", "No such face within the available limit: " + amount);
        }
        // A term id of none of the terms (the detail screen's first page sends 0) leaves the term as it was.
        if (call.body().get("term_id") instanceof Number term && TransferRoutes.TERMS.containsKey(term.intValue())) {
            request.termId = term.intValue();
        }
        request.giftCard = card;
        request.amount = BigDecimal.valueOf(amount.intValue());
        if (request.client.buysByCode) {
            // The code goes to the client with the answer that asks for it (otp_confirmation).
            state.sendOtp(request.client, "product_request/" + request.id);
        }
        return product(request);
    }

    static Object buy(State.Transfer request) {
        State.Client client = request.client;
        synchronized (client) {
            if (request.giftCard == null || request.confirmed) {
                throw new ApiError(422, "id", "invalid_state", "Choose a card, once");
            }
            BigDecimal total = TransferRoutes.total(request);
            if (total.compareTo(client.availableLimit()) > 0) {
                throw new ApiError(422, "amount", "limit_exceeded", "The available limit is below " + total);
            }
            request.confirmed = true;
            client.purchases.add(new State.Purchase(java.util.UUID.randomUUID().toString(), request.giftCard.title(), total,
                    TransferRoutes.TERMS.get(request.termId), java.time.LocalDate.now()));
            State.Certificate cert = new State.Certificate(request.giftCard, request.amount, java.time.LocalDate.now());
            client.certificates.add(cert);
            return Map.of("result", "success", "details", Map.of("link", "https://gifts.example/certificates/" + cert.id));
        }
    }

    static Object openGift(State state, State.Client client) {
        BigDecimal limit = client.availableLimit().setScale(0, java.math.RoundingMode.FLOOR);
        if (limit.compareTo(TransferRoutes.MIN_AMOUNT) < 0) {
            throw new ApiError(422, "amount", "limit_exceeded", "The available limit is below " + TransferRoutes.MIN_AMOUNT);
        }
        State.Transfer request = state.newTransfer(client);
        request.kind = "gift";
        request.amount = limit;
        request.termId = 1;
        return gift(request);
    }

    static Object updateGift(State state, State.Transfer request, Call call) {
        if (call.body().get("meta_info") instanceof Map<?, ?> meta) {
            if (meta.get("postcard_id") instanceof Number postcard && !state.postcards.contains(postcard.intValue())) {
                throw new ApiError(422, "postcard_id", "postcard_not_found", "No such postcard");
            }
            Object via = meta.get("send_via");
            if (via != null && !List.of("sms", "email", "link").contains(via)) {
                throw new ApiError(422, "send_via", "invalid_send_via", "Send by sms, email or link");
            }
            if (("sms".equals(via) || "email".equals(via)) && (meta.get("send_to") == null || meta.get("send_to").toString().isBlank())) {
                throw new ApiError(422, "send_to", "blank", "Whom to send the gift to");
            }
            Map<String, Object> kept = new LinkedHashMap<>();
            meta.forEach((k, v) -> kept.put(String.valueOf(k), v));
            request.giftMeta = kept;
            if (via != null && request.client.buysByCode) {
                // The code goes to the client with the answer that asks for it (otp_confirmation).
                state.sendOtp(request.client, "product_request/" + request.id);
            }
        }
        TransferRoutes.update(request, call);
        return gift(request);
    }

    static Object sendGift(State.Transfer request, String baseUrl) {
        State.Client client = request.client;
        synchronized (client) {
            if (request.confirmed || request.giftMeta == null || request.giftMeta.get("send_via") == null) {
                throw new ApiError(422, "id", "invalid_state", "Choose how to send the gift, once");
            }
            // As a transfer's: the amount, not its commission, must lie within the available limit.
            if (request.amount.compareTo(client.availableLimit()) > 0) {
                throw new ApiError(422, "amount", "limit_exceeded", "The available limit is below " + request.amount);
            }
            BigDecimal total = TransferRoutes.total(request);
            request.confirmed = true;
            client.purchases.add(new State.Purchase(java.util.UUID.randomUUID().toString(), "Money gift", total,
                    TransferRoutes.TERMS.get(request.termId), java.time.LocalDate.now()));
            return Map.of("result", "success", "details", Map.of("link", baseUrl + "/gifts/" + request.id));
        }
    }

    /** A money gift as GiftProductNetwork: a transfer's terms and loan (no insurance or SMS fee), its meta_info; a code asked of a client who buys by one. */
    @SuppressWarnings("unchecked")
    private static Object gift(State.Transfer request) {
        Map<String, Object> answer = (Map<String, Object>) TransferRoutes.product(request.client, request);
        Map<String, Object> loan = new LinkedHashMap<>((Map<String, Object>) answer.get("loan_info"));
        loan.put("insurance_amount", BigDecimal.ZERO);
        loan.put("sms_info_amount", BigDecimal.ZERO);
        answer.put("loan_info", loan);
        answer.put("meta_info", request.giftMeta);
        answer.put("otp_confirmation", request.client.buysByCode);
        return answer;
    }

    /** The request as ProductNetwork: a transfer's terms and loan, with the card and face as meta_info; a code asked of a client who buys by one. */
    private static Object product(State.Transfer request) {
        @SuppressWarnings("unchecked")
        Map<String, Object> answer = (Map<String, Object>) TransferRoutes.product(request.client, request);
        answer.put("meta_info", request.giftCard == null ? null : Map.of("id", request.giftCard.id(), "amount", request.amount.intValue()));
        answer.put("otp_confirmation", request.client.buysByCode);
        return answer;
    }

    private static State.Client client(State state, Call call) {
        State.Session session = call.bearer() == null ? null : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "unauthorized", "Sign in again");
        }
        return session.client;
    }

    private static List<State.GiftCard> available(State state, State.Client client) {
        BigDecimal limit = client.availableLimit();
        return state.giftCards.stream().filter(c -> BigDecimal.valueOf(c.faces().get(0)).compareTo(limit) <= 0).toList();
    }

    private static Map<String, Object> card(State.GiftCard card, State.Client client) {
        List<Integer> faces = card.faces().stream().filter(f -> BigDecimal.valueOf(f).compareTo(client.availableLimit()) <= 0).toList();
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("brief", card.brief());
        json.put("categories", card.categories());
        json.put("face_max", String.valueOf(faces.get(faces.size() - 1)));
        json.put("face_min", String.valueOf(faces.get(0)));
        json.put("face_step", String.valueOf(faces.size() > 1 ? faces.get(1) - faces.get(0) : faces.get(0)));
        json.put("faces", faces);
        json.put("id", card.id());
        json.put("images", images(card.id()));
        json.put("title", card.title());
        return json;
    }

    private static Map<String, Object> cert(State.Certificate cert) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("amount", cert.amount.setScale(2).toPlainString());
        json.put("created_at", cert.createdAt.atStartOfDay(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        json.put("id", cert.id);
        json.put("images", images(cert.card.id()));
        json.put("state", "SUCCESS");
        json.put("title", cert.card.title());
        json.put("can_send", String.valueOf(!cert.sent));
        json.put("digital_acceptance", null);
        json.put("activation_delay", null);
        return json;
    }

    private static Map<String, String> images(String id) {
        String base = "https://gifts.example/images/" + id;
        return Map.of("small", base + "/s.png", "medium", base + "/m.png", "large", base + "/l.png");
    }
}
