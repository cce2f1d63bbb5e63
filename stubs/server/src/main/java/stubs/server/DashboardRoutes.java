/*
 * Stands in for the backend's endpoints the dashboard and profile open with: GET dashboard,
 * profile, available_services and /profile/documents (app/network/api/DashboardApi and the other
 * interfaces that read the same paths), and the notifications list (GET notifications, POST
 * notifications/read: dashboard4/DashboardApi). They need "Authorization: Bearer <access token>"; without
 * a valid one they answer 401, which sends the app to its token refresh.
 * "dashboard" is read as several models (DashboardNetwork of the dashboard, shops and referral
 * parts, LimitNetwork, WalletNetwork, BillingNetwork), so its answer carries the keys of all of
 * them: limit, need_kyc, meta, billing, legal_operations.
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DashboardRoutes {

    private DashboardRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("GET", "/dashboard", call -> dashboard(client(state, call)));
        server.route("GET", "/profile", call -> profile(client(state, call)));
        server.route("GET", "/available_services", call -> services(client(state, call)));
        server.route("GET", "/profile/documents", call -> documents(server, client(state, call)));
        server.route("GET", "/notifications", call -> notifications(client(state, call)));
        server.route("POST", "/notifications/read", call -> {
            client(state, call).notifications.forEach(n -> n.read = true);
            return null;
        });
    }

    private static State.Client client(State state, Call call) {
        State.Session session = call.bearer() == null ? null : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "unauthorized", "Sign in again");
        }
        return session.client;
    }

    private static Object dashboard(State.Client client) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("limit", client.availableLimit());
        answer.put("need_kyc", !client.kycVerified);
        answer.put("meta", Map.of("detalization_available", !client.purchases.isEmpty(), "payin_provider", "card"));
        State.Installment next = client.nextInstallment();
        if (next != null) {
            BigDecimal debt = client.debt();
            Map<String, Object> billing = new LinkedHashMap<>();
            billing.put("amount", next.unpaid());
            billing.put("date", next.due().toString());
            billing.put("min_amount", next.unpaid());
            billing.put("full_payment_amount", debt);
            billing.put("wallet_amount", client.wallet);
            billing.put("loan_guid", client.purchases.get(0).guid());
            billing.put("is_bnpl", false);
            billing.put("is_bnpl_ru", false);
            billing.put("payable", debt.signum() > 0);
            answer.put("billing", billing);
        }
        answer.put("legal_operations", List.of());
        answer.put("unread_notification_count", client.notifications.stream().filter(n -> !n.read).count());
        return answer;
    }

    /** NotificationListNetwork {notifications: [NotificationNetwork]}, the newest first. */
    private static Object notifications(State.Client client) {
        return Map.of("notifications", client.notifications.stream().sorted((a, b) -> b.createdAt.compareTo(a.createdAt))
                .map(n -> Map.of("guid", n.guid, "text", n.text, "read", n.read,
                        "created_at", java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(n.createdAt.withNano(0)))).toList());
    }

    /** ProfileNetwork. */
    private static Object profile(State.Client client) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("first_name", client.firstName);
        answer.put("last_name", client.lastName);
        answer.put("middle_name", client.middleName);
        answer.put("mobile_phone", client.phone);
        answer.put("email", client.email);
        answer.put("passport_series_number", client.passport);
        answer.put("passport_issue_date", client.passportIssued == null ? null : client.passportIssued.toString());
        return answer;
    }

    /** List of ServiceCategory {service: @Json name of a ProductKind, promo}. */
    private static Object services(State.Client client) {
        return client.products.stream().map(p -> Map.of("service", p.kind(), "promo", p.promo())).toList();
    }

    /** MyAgreementNetwork {credit_facility_agreement: url}. */
    private static Object documents(StubServer server, State.Client client) {
        Map<String, Object> answer = new LinkedHashMap<>();
        client.documents.stream().filter(d -> d.kind().equals("credit_facility_agreement")).findFirst()
                .ifPresent(d -> answer.put("credit_facility_agreement", server.url() + "/" + d.path()));
        return answer;
    }
}
