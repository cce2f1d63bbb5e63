/*
 * Stands in for the backend's endpoints of the services tab's products (api2/ProductApi):
 * PATCH limit (ValmeTroRequests {amount}) records the client's request to raise the credit limit;
 * GET products/credit_ratings(/{id}), product_terms/credit_rating and POST product_payments list, rate and sell
 * the client's credit rating reports, GET products/credit_ratings/{id}/document gives a paid one's PDF and
 * legal_documents/downloads/credit_score the reports' terms; GET referral_codes (ReferralCodesNetwork) gives the client's own referral code, made from its guid, with the programme.
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ServicesRoutes {

    static final int REPORT_COST = 299;

    private ServicesRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("PATCH", "/limit", call -> limitIncrease(client(state, call), call));
        server.route("GET", "/products/credit_ratings", call -> Map.of("response", client(state, call).creditReports.stream()
                .map(r -> Map.of("created_at", r.created.toString(), "id", r.id, "paid", r.paid, "free", r.free)).toList()));
        server.route("GET", "/products/credit_ratings/{id}", call -> creditRating(client(state, call)));
        server.route("GET", "/products/credit_ratings/{id}/document", call -> reportDocument(client(state, call), call));
        server.route("GET", "/legal_documents/downloads/credit_score", call -> State.pdf("Terms of the credit rating report"));
        server.route("GET", "/product_terms/credit_rating", call -> Map.of("cost", REPORT_COST, "payment_methods", List.of("limit")));
        server.route("POST", "/product_payments", call -> buyReport(client(state, call), call));
        server.route("GET", "/referral_codes", call -> referralCodes(client(state, call)));
    }

    private static State.Client client(State state, Call call) {
        State.Session session = call.bearer() == null ? null : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "unauthorized", "Sign in again");
        }
        return session.client;
    }

    /** A request above the client's limit as the app reads it (the dashboard's "limit", what is available) is kept; one at or below it is refused. */
    private static Object limitIncrease(State.Client client, Call call) {
        String amount = call.string("amount");
        BigDecimal wanted = amount == null ? null : new BigDecimal(amount);
        if (wanted == null || wanted.compareTo(client.availableLimit()) <= 0) {
            throw new ApiError(422, "amount", "invalid", "The amount must exceed the current limit");
        }
        synchronized (client) {
            client.limitRequests.add(wanted);
        }
        return null;
    }

    /** The client's one active code; the link and the sharing text carry it. */
    private static Object referralCodes(State.Client client) {
        String code = client.guid.substring(0, 8).toUpperCase(Locale.ROOT);
        String link = "https://briverio.example/r/" + code;
        Map<String, Object> program = new LinkedHashMap<>();
        program.put("days_before_billing_bonus", 30);
        program.put("guid", "friends");
        program.put("name", "Invite friends");
        program.put("referral_bonus", 300);
        program.put("referral_description", "300 for the friend's first purchase");
        program.put("referral_reward_payout_period", "month");
        program.put("referrer_bonus", 500);
        program.put("referrer_bonus_limit", 5000);
        program.put("referrer_bonus_limit_months_period", 12);
        program.put("referrer_description", "500 for each friend who buys with the code " + code);
        program.put("sharing_text", "Join with my code " + code + ": " + link);
        program.put("starts_at", "2026-01-01");
        program.put("status", "active");
        program.put("terms_of_the_program_url", "https://briverio.example/referral_terms.pdf");
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("active", true);
        entry.put("code", code);
        entry.put("created_at", "2026-01-01T00:00:00Z");
        entry.put("id", 1);
        entry.put("referral_link", link);
        entry.put("referral_program_guid", "friends");
        entry.put("sharing_text", program.get("sharing_text"));
        entry.put("referral_program", program);
        return Map.of("data", List.of(entry));
    }

    /** The rating goes from 5 (nothing owed) down by each fifth of the limit in debt; its factors say the same. */
    private static Object creditRating(State.Client client) {
        BigDecimal limit = client.creditLimit.max(BigDecimal.ONE);
        int value = Math.max(1, 5 - client.debt().multiply(BigDecimal.valueOf(5)).divide(limit, 0, java.math.RoundingMode.DOWN).intValue());
        List<Map<String, Object>> factors = List.of(
                Map.of("name", "Payment discipline", "text", client.payments.isEmpty() ? "No payments yet" : "Payments on time", "value", client.payments.isEmpty() ? 2 : 3),
                Map.of("name", "Debt load", "text", "Owes " + client.debt() + " of " + client.creditLimit, "value", value >= 4 ? 3 : 1));
        return Map.of("response", Map.of("factors", factors, "recommendation", "Rating " + value + " of 5", "value", value));
    }

    /** The PDF of a report the client has paid for; another is 404. */
    private static Object reportDocument(State.Client client, Call call) {
        String id = call.path().split("/")[3];
        State.CreditReport report = client.creditReports.stream().filter(r -> String.valueOf(r.id).equals(id) && r.paid).findFirst()
                .orElseThrow(() -> new ApiError(404, "id", "not_found", "No such paid report"));
        return State.pdf("Credit rating report of " + report.created + ": " + creditRatingText(client));
    }

    private static String creditRatingText(State.Client client) {
        @SuppressWarnings("unchecked")
        Map<String, Object> rating = (Map<String, Object>) ((Map<String, Object>) creditRating(client)).get("response");
        return String.valueOf(rating.get("recommendation"));
    }

    /** Body CreditRatingPaymentRequest {name, method, product_id}: marks the unpaid report bought; a paid or unknown one is refused. */
    private static Object buyReport(State.Client client, Call call) {
        String id = call.string("product_id");
        synchronized (client) {
            State.CreditReport report = client.creditReports.stream()
                    .filter(r -> id != null && String.valueOf(r.id).equals(new BigDecimal(id).stripTrailingZeros().toPlainString()) && !r.paid)
                    .findFirst().orElseThrow(() -> new ApiError(422, "product_id", "invalid", "No such unpaid report"));
            report.paid = true;
            client.creditReportPayments.add(call.string("method"));
        }
        return null;
    }
}
