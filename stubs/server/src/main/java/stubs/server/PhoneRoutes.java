/*
 * Stands in for the backend's phone top-up endpoints of the products API (api2/ProductApi): a top-up is a
 * product request (TransferRoutes, OtpRoutes). POST product_requests {"product_kind": "mobile"|"mobile_extended"}
 * opens it over the signed-in client's available limit (the smallest amount, the profile's number); PATCH
 * product_requests/{id} (ProductMetaInfoRequest / ProductRequest) sets the number ("meta_info": {"mobile_phone"},
 * 10 or 11 digits, else 422 invalid_phone), the amount (within MIN_AMOUNT and the available limit, else 422
 * invalid_amount) and the term; POST v2/product_requests/{id}/confirmation pays it on the limit: a purchase
 * "Mobile top-up", or refuses it under "base" (ServerErrorResponse) when the limit is short. Answers are
 * ProductServiceNetwork<MobileExtendedMetaInfo>.
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

final class PhoneRoutes {

    static final BigDecimal MIN_AMOUNT = new BigDecimal("100");

    private PhoneRoutes() {
    }

    static boolean isPhone(State.Transfer request) {
        return request.kind.startsWith("mobile");
    }

    static Object open(State state, State.Client client, String kind) {
        State.Transfer request = state.newTransfer(client);
        request.kind = kind;
        request.amount = MIN_AMOUNT;
        request.termId = 1;
        request.phone = client.phone;
        return product(request);
    }

    static Object update(State.Transfer request, Call call) {
        if (call.body().get("meta_info") instanceof Map<?, ?> meta && meta.get("mobile_phone") != null) {
            String phone = meta.get("mobile_phone").toString().replaceAll("\\D", "");
            if (phone.length() < 10 || phone.length() > 11) {
                throw new ApiError(422, "mobile_phone", "invalid_phone", "Not a phone number: " + phone);
            }
            request.phone = phone;
        }
        if (call.body().get("amount") != null) {
            BigDecimal amount = new BigDecimal(call.body().get("amount").toString());
            if (amount.compareTo(MIN_AMOUNT) < 0 || amount.compareTo(request.client.availableLimit()) > 0) {
                throw new ApiError(422, "amount", "invalid_amount", "The amount is outside " + MIN_AMOUNT + " - " + request.client.availableLimit());
            }
            request.amount = amount;
        }
        // ProductRequest sends term_id as a number (read as 1.0), ProductMetaInfoRequest as a string.
        Object termId = call.body().get("term_id");
        if (termId != null && TransferRoutes.TERMS.containsKey(new BigDecimal(termId.toString()).intValue())) {
            request.termId = new BigDecimal(termId.toString()).intValue();
        }
        return product(request);
    }

    static Object pay(State.Transfer request) {
        State.Client client = request.client;
        synchronized (client) {
            BigDecimal total = TransferRoutes.total(request);
            if (request.confirmed || total.compareTo(client.availableLimit()) > 0) {
                throw new ApiError(422, "base", "limit_exceeded", "Paid already, or the available limit is below " + total);
            }
            request.confirmed = true;
            client.purchases.add(new State.Purchase(java.util.UUID.randomUUID().toString(), "Mobile top-up " + request.phone, total,
                    TransferRoutes.TERMS.get(request.termId), java.time.LocalDate.now()));
        }
        return Map.of();
    }

    /** The request as a transfer's terms and loan, from MIN_AMOUNT, with the number as meta_info, no code asked. */
    @SuppressWarnings("unchecked")
    private static Object product(State.Transfer request) {
        Map<String, Object> answer = (Map<String, Object>) TransferRoutes.product(request.client, request);
        ((List<Map<String, Object>>) answer.get("available_terms")).forEach(term -> term.put("min_amount", MIN_AMOUNT));
        answer.put("meta_info", Map.of("mobile_phone", request.phone));
        answer.put("available_documents", List.of());
        answer.put("otp_confirmation", false);
        return answer;
    }
}
