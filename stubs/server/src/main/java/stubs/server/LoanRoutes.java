/*
 * Stands in for the backend's loan history endpoints (app/network/api/PaymentApi): the client's
 * purchases as loans, GET loan_history (LoanHistoryNetwork: id, amount, date, term, trader_name,
 * kind) and one of them, GET loan_history/{id} (AdvanceNetwork), and the payments made, GET /payment_history (IncomeNetwork: amount, date, kind), newest
 * first; the RO/BG/PL transactions, GET /transaction_history (loans and billing shift fees, LoanHistoryEuResponse), and a shift's
 * details, POST /products/billing_shifts/requests/{id} (ShiftHistoryDetailNetwork). They need "Authorization: Bearer <access token>".
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LoanRoutes {

    private LoanRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("GET", "/loan_history", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                return client.purchases.stream().sorted(Comparator.comparing(State.Purchase::date).reversed()).map(p -> {
                    Map<String, Object> json = new LinkedHashMap<>();
                    json.put("id", p.guid());
                    json.put("amount", p.amount());
                    json.put("date", p.date().toString());
                    json.put("term", p.months());
                    json.put("trader_name", p.trader());
                    json.put("kind", "purchase");
                    return json;
                }).toList();
            }
        });
        server.route("GET", "/loan_history/{id}", call -> {
            State.Client client = client(state, call);
            String id = call.path().substring(call.path().lastIndexOf('/') + 1);
            synchronized (client) {
                State.Purchase p = client.purchases.stream().filter(x -> x.guid().equals(id)).findFirst()
                        .orElseThrow(() -> new ApiError(404, "base", "not_found", "No such loan"));
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("amount", p.amount());
                json.put("date", p.date().toString());
                json.put("term", p.months());
                json.put("trader_name", p.trader());
                json.put("kind", "purchase");
                json.put("status", p.date().plusMonths(p.months()).isBefore(java.time.LocalDate.now()) ? "closed" : "active");
                json.put("available_documents", List.of());
                return json;
            }
        });
        server.route("GET", "/transaction_history", call -> {
            State.Client client = client(state, call);
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (client) {
                client.purchases.forEach(p -> rows.add(transaction(p.amount(), p.date(), "loan", p.trader(), "b2b", p.guid(), null, p.months())));
                client.shifts.forEach(s -> rows.add(transaction(s.fee(), s.created().toLocalDate(), "wallet_fee", "Shift billing date",
                        "billing_shift_fee", null, String.valueOf(s.id()), null)));
            }
            rows.sort(Comparator.comparing((Map<String, Object> r) -> (String) r.get("date")).reversed());
            return Map.of("transactions", rows);
        });
        server.route("POST", "/products/billing_shifts/requests/{id}", call -> {
            State.Client client = client(state, call);
            String id = call.path().substring(call.path().lastIndexOf('/') + 1);
            synchronized (client) {
                State.Shift shift = client.shifts.stream().filter(s -> String.valueOf(s.id()).equals(id)).findFirst()
                        .orElseThrow(() -> new ApiError(404, "base", "not_found", "No such shift"));
                int moved = client.schedule().stream().filter(i -> i.due().equals(shift.oldDate())).mapToInt(i -> i.unpaid().intValue()).sum();
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("created_at", shift.created().toString());
                data.put("id", shift.id());
                data.put("schedule", List.of(Map.of("amount", moved, "repaymentDate", shift.newDate().toString())));
                data.put("shift_date", shift.oldDate().toString());
                data.put("shift_fee", shift.fee());
                data.put("status", "completed");
                return Map.of("data", data);
            }
        });
        server.route("GET", "/payment_history", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                List<Map<String, Object>> incomes = client.payments.stream()
                        .sorted(Comparator.comparing(State.Payment::date).reversed())
                        .map(p -> Map.<String, Object>of("amount", p.amount(), "date", p.date().toString(), "kind", "payment"))
                        .toList();
                return incomes;
            }
        });
    }

    /** One row of GET /transaction_history (LoanHistoryEuNetwork with its meta). */
    private static Map<String, Object> transaction(java.math.BigDecimal amount, java.time.LocalDate date, String type, String trader,
                                                   String kind, String loanId, String shiftRequestId, Integer term) {
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("kind", kind);
        meta.put("loan_id", loanId);
        meta.put("billing_shift_request_id", shiftRequestId);
        meta.put("term", term);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("amount", amount);
        json.put("date", date.toString());
        json.put("transaction_type", type);
        json.put("trader_name", trader);
        json.put("transaction_sign", "debit");
        json.put("meta", meta);
        return json;
    }

    private static State.Client client(State state, Call call) {
        State.Session session = call.bearer() == null ? null : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "unauthorized", "Sign in again");
        }
        return session.client;
    }
}
