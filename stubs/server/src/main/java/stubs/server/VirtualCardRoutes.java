/*
 * Stands in for the backend's virtual card and QR payment endpoints (api2/ProductApi, qrpayment/QrPaymentApi):
 * GET products/virtual_card/terms and validation_rules offer a card (terms, their cost from the client's limit, the limit
 * range, whether the address is known); GET address suggests what the client types (a house when it ends in a number),
 * POST address keeps it; GET products/virtual_card and client_state read the signed-in client's card (404 no_virtual_card without one);
 * POST block/unblock set its state; POST requisites ({"public_key"}) answers the card's number, expiry, CVV and holder encrypted
 * with that key; POST epin ({"epin"}, four digits) and PATCH limit ({"limit"}, up to the
 * credit limit) and term ({"term"}) change it. POST qr/precheck ({"payload"}: a link with merchant and amount
 * query parameters) answers {merchant_name, amount} and keeps the payment; POST qr/payment books it as a
 * purchase when the available limit covers it (else 422 payment_decline) and answers {status, message}.
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.math.BigDecimal;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class VirtualCardRoutes {

    /** The terms in months a card is offered for. */
    private static final java.util.List<Integer> TERMS = java.util.List.of(3, 6, 12);

    private VirtualCardRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("GET", "/products/virtual_card", call -> card(client(state, call)));
        server.route("GET", "/products/virtual_card/client_state", call -> Map.of("state", card(client(state, call)).get("state")));
        server.route("GET", "/products/virtual_card/terms", call -> {
            State.Client client = client(state, call);
            java.util.List<Map<String, Object>> terms = new java.util.ArrayList<>();
            for (int term : TERMS) {
                // The card's cost: a yearly rate on the client's limit, a month of it a month.
                BigDecimal rate = BigDecimal.valueOf(term == 3 ? 0 : term / 2);
                BigDecimal monthly = client.creditLimit.multiply(rate).divide(BigDecimal.valueOf(1200), 0, java.math.RoundingMode.HALF_UP);
                terms.add(Map.of("term", term, "term_id", term, "rate", rate, "subscription_amount", monthly,
                        "commission_amount", monthly.multiply(BigDecimal.valueOf(term)), "texts", Map.of("details", term + " months")));
            }
            return terms;
        });
        server.route("GET", "/products/virtual_card/validation_rules", call -> {
            State.Client client = client(state, call);
            return Map.of("terms", TERMS, "min_limit", BigDecimal.ONE.min(client.availableLimit()), "max_limit", client.availableLimit(),
                    "address_present", client.cardAddress != null);
        });
        // The address step: suggestions for what the client types (a house when it ends in a number), and the address kept.
        server.route("GET", "/products/virtual_card/address", call -> {
            client(state, call);
            String typed = URLDecoder.decode(String.valueOf(call.string("address")), StandardCharsets.UTF_8).trim();
            java.util.regex.Matcher house = java.util.regex.Pattern.compile("(\\d+)$").matcher(typed);
            boolean hasHouse = house.find();
            Map<String, Object> data = new HashMap<>();
            data.put("fias_level", hasHouse ? 8 : 7);
            data.put("house", hasHouse ? house.group(1) : null);
            return Map.of("suggestions", typed.isEmpty() ? java.util.List.of() : java.util.List.of(Map.of("value", typed, "data", data)));
        });
        server.route("POST", "/products/virtual_card/address", call -> {
            State.Client client = client(state, call);
            String address = URLDecoder.decode(String.valueOf(call.string("address")), StandardCharsets.UTF_8).trim();
            if (address.isEmpty() || "null".equals(address)) {
                throw new ApiError(422, "address", "address_invalid", "The address is empty");
            }
            synchronized (client) {
                client.cardAddress = address;
            }
            return Map.of();
        });
        server.route("POST", "/products/virtual_card/block", call -> setState(client(state, call), "blocked"));
        server.route("POST", "/products/virtual_card/unblock", call -> setState(client(state, call), "active"));
        // A reissue replaces the card by a new one (next number, same limit and term) sent to the address on file.
        server.route("POST", "/products/virtual_card/reissue", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                State.VirtualCard old = own(client);
                if (client.cardAddress == null) {
                    throw new ApiError(422, "address", "address_missing", "No address for the new card");
                }
                client.virtualCard = new State.VirtualCard(old.limit, old.term,
                        String.format("%04d", (Integer.parseInt(old.mask) + 1) % 10000));
            }
            return Map.of();
        });
        server.route("POST", "/products/virtual_card/epin", call -> {
            State.Client client = client(state, call);
            String epin = call.string("epin");
            if (epin == null || !epin.matches("\\d{4}")) {
                throw new ApiError(422, "epin", "epin_invalid", "The ePIN is four digits");
            }
            synchronized (client) {
                own(client).epin = epin;
            }
            return Map.of();
        });
        server.route("PATCH", "/products/virtual_card/limit", call -> {
            State.Client client = client(state, call);
            BigDecimal limit = new BigDecimal(call.string("limit"));
            synchronized (client) {
                if (limit.signum() < 0 || limit.compareTo(client.creditLimit) > 0) {
                    throw new ApiError(422, "limit", "limit_invalid", "The limit is above the credit limit");
                }
                own(client).limit = limit;
            }
            return Map.of();
        });
        server.route("PATCH", "/products/virtual_card/term", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                own(client).term = (int) Double.parseDouble(call.string("term"));
            }
            return Map.of();
        });
        server.route("POST", "/products/virtual_card/requisites", call -> requisites(client(state, call), call.string("public_key")));
        server.route("POST", "/products/virtual_card/qr/precheck", call -> {
            State.Client client = client(state, call);
            Map<String, String> query = query(call.string("payload"));
            String merchant = query.get("merchant");
            BigDecimal amount;
            try {
                amount = new BigDecimal(query.getOrDefault("amount", ""));
            } catch (NumberFormatException e) {
                amount = null;
            }
            if (merchant == null || amount == null || amount.signum() <= 0) {
                throw new ApiError(422, "payload", "qr_precheck_invalid", "The QR code holds no payment");
            }
            synchronized (client) {
                own(client);
                client.qrPending = new State.Purchase(UUID.randomUUID().toString(), merchant, amount, 0, LocalDate.now());
            }
            return Map.of("merchant_name", merchant, "amount", amount.toPlainString());
        });
        server.route("POST", "/products/virtual_card/qr/payment", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                State.VirtualCard card = own(client);
                State.Purchase pending = client.qrPending;
                if (pending == null) {
                    throw new ApiError(422, "base", "qr_precheck_invalid", "Scan the QR code first");
                }
                if (!"active".equals(card.state) || pending.amount().compareTo(card.limit.min(client.availableLimit())) > 0) {
                    throw new ApiError(422, "base", "payment_decline", "Not enough limit on the card");
                }
                client.qrPending = null;
                client.purchases.add(new State.Purchase(pending.guid(), pending.trader(), pending.amount(), Math.max(1, card.term), LocalDate.now()));
                return Map.of("status", "approved", "message", "Paid " + pending.amount().toPlainString() + " to " + pending.trader());
            }
        });
    }

    /** POST product_requests {"product_kind": "virtual_card"}: a card over the client's available limit, 6 months. */
    static Object request(State state, State.Client client) {
        synchronized (client) {
            if (client.virtualCard != null) {
                throw new ApiError(422, "product_kind", "virtual_card_issued", "A virtual card is already issued");
            }
            client.cardRequest = new State.VirtualCard(client.availableLimit(), 6, null);
            client.cardRequestId = state.newProductRequestId();
            return request(client);
        }
    }

    /** Whether the path's id ({id} after product_requests) is the signed-in client's open card request. */
    static boolean isCardRequest(State state, Call call) {
        String[] path = call.path().split("/");
        int i = java.util.Arrays.asList(path).indexOf("product_requests") + 1;
        State.Client client = client(state, call);
        synchronized (client) {
            return client.cardRequest != null && String.valueOf(client.cardRequestId).equals(path[i]);
        }
    }

    /** PATCH product_requests/{id} (VirtualCardTermDomain): the term chosen in the offer ("meta_info": {"term"}). */
    static Object setTerm(State state, Call call) {
        State.Client client = client(state, call);
        Object meta = call.body().get("meta_info");
        Object term = meta instanceof Map<?, ?> m ? m.get("term") : null;
        synchronized (client) {
            if (!(term instanceof Number n) || !TERMS.contains(n.intValue())) {
                throw new ApiError(422, "term", "term_invalid", "No such term");
            }
            client.cardRequest.term = n.intValue();
            return request(client);
        }
    }

    /** POST v2/product_requests/{id}/confirmation {"pin"}: the requested card is issued, with the ePIN if one is given. */
    static Object issue(State state, Call call) {
        State.Client client = client(state, call);
        String pin = call.string("pin");
        if (pin != null && !pin.isEmpty() && !pin.matches("\\d{4}")) {
            throw new ApiError(422, "pin", "epin_invalid", "The ePIN is four digits");
        }
        synchronized (client) {
            State.VirtualCard card = client.cardRequest;
            card.mask = String.format("%04d", client.cardRequestId % 10000);
            card.epin = pin == null || pin.isEmpty() ? null : pin;
            client.virtualCard = card;
            client.cardRequest = null;
        }
        return Map.of();
    }

    /** The open card request in the JSON shape of VirtualCardAsProductNetwork. */
    private static Map<String, Object> request(State.Client client) {
        State.VirtualCard card = client.cardRequest;
        java.util.List<Map<String, Object>> terms = new java.util.ArrayList<>();
        for (int term : TERMS) {
            terms.add(Map.of("term", term, "term_id", term, "min_amount", BigDecimal.ONE, "max_amount", card.limit));
        }
        BigDecimal rate = BigDecimal.valueOf(card.term == 3 ? 0 : card.term / 2);
        BigDecimal monthly = card.limit.multiply(rate).divide(BigDecimal.valueOf(1200), 0, java.math.RoundingMode.HALF_UP);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", client.cardRequestId);
        json.put("amount", card.limit);
        json.put("available_terms", terms);
        json.put("available_documents", java.util.List.of("offer"));
        json.put("loan_info", Map.of("rate", rate, "subscription_amount", monthly, "commission_amount", monthly.multiply(BigDecimal.valueOf(card.term))));
        json.put("meta_info", Map.of("term", card.term, "limit", card.limit));
        json.put("term_id", card.term);
        json.put("sms_info_enabled", false);
        json.put("insurance_enabled", false);
        json.put("otp_confirmation", false);
        return json;
    }

    /** The card in the JSON shape of VirtualCardNetwork. */
    private static Map<String, Object> card(State.Client client) {
        synchronized (client) {
            State.VirtualCard card = own(client);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("state", card.state);
            json.put("term", card.term);
            json.put("limit", card.limit);
            json.put("payment_system", card.paymentSystem);
            json.put("mask", card.mask);
            json.put("wallet", false);
            json.put("reactivation_allowed", "blocked".equals(card.state));
            json.put("otp_confirmation", false);
            // The page that shows an active card's details to pay with at a shop (the trader site's sheet posts to it).
            if ("active".equals(card.state)) {
                json.put("requisites_page", Map.of("method", "post", "url", "http://127.0.0.1/virtual_card/requisites", "params", "mask=" + card.mask));
            }
            return json;
        }
    }

    /** The card's requisites as RequisitesNetwork: their JSON encrypted with the client's public key (PEM, RSA/ECB/OAEPPadding), Base64. */
    private static Map<String, Object> requisites(State.Client client, String publicKey) {
        String json;
        synchronized (client) {
            State.VirtualCard card = own(client);
            if (!"active".equals(card.state)) {
                throw new ApiError(422, "base", "virtual_card_blocked", "The card is blocked");
            }
            if (card.number == null) {
                // Issued on first sight: the number ends in the card's mask, valid for three years.
                java.util.Random random = new java.security.SecureRandom();
                card.number = String.format("2200%08d%s", random.nextInt(100_000_000), card.mask);
                card.cvv = String.format("%03d", random.nextInt(1000));
                card.expires = LocalDate.now().plusYears(3).format(java.time.format.DateTimeFormatter.ofPattern("MM/yy"));
            }
            json = new com.squareup.moshi.Moshi.Builder().build().adapter(Map.class).toJson(Map.of("number", card.number, "exp_data", card.expires,
                    "cvv", card.cvv, "card_holder", client.firstName + " " + client.lastName));
        }
        String pem = publicKey == null ? "" : publicKey.replaceAll("-----[A-Z ]+-----|\\s", "");
        try {
            java.security.PublicKey key = java.security.KeyFactory.getInstance("RSA")
                    .generatePublic(new java.security.spec.X509EncodedKeySpec(java.util.Base64.getDecoder().decode(pem)));
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
            return Map.of("requisites", java.util.Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8))));
        } catch (IllegalArgumentException | java.security.GeneralSecurityException e) {
            throw new ApiError(422, "public_key", "public_key_invalid", "The public key is no RSA key");
        }
    }

    private static Map<String, Object> setState(State.Client client, String cardState) {
        synchronized (client) {
            own(client).state = cardState;
        }
        return card(client);
    }

    private static State.VirtualCard own(State.Client client) {
        if (client.virtualCard == null) {
            throw new ApiError(404, "base", "no_virtual_card", "No virtual card issued");
        }
        return client.virtualCard;
    }

    private static Map<String, String> query(String link) {
        Map<String, String> values = new HashMap<>();
        String query;
        try {
            query = link == null ? null : URI.create(link.trim()).getRawQuery();
        } catch (IllegalArgumentException e) {
            query = null;
        }
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static State.Client client(State state, Call call) {
        State.Session session = call.bearer() == null ? null : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "unauthorized", "Sign in again");
        }
        return session.client;
    }
}
