package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend's stretch endpoint of the products API (api2/ProductApi, job F6): POST /client/stretch/calculate
 * spreads the client's debt over longer terms. Each of the client's purchases is a header; each term a variant with the
 * debt plus a commission per month of the term and its monthly schedule. The answer is a StretchInfoResponse.
 */
final class StretchRoutes {

    /** The terms offered, in months; the commission per month of the term, in percent; the smallest commission. */
    static final int[] TERMS = {3, 6, 12};
    static final int MONTHLY_COMMISSION_PERCENT = 1;
    static final BigDecimal MIN_COMMISSION = new BigDecimal("100");

    private StretchRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("POST", "/client/stretch/calculate", call -> calculate(client(state, call)));
    }

    private static Object calculate(State.Client client) {
        BigDecimal debt = client.debt();
        List<Object> headers = new ArrayList<>();
        for (int i = 0; i < client.purchases.size(); i++) {
            State.Purchase p = client.purchases.get(i);
            Map<String, Object> header = new LinkedHashMap<>();
            header.put("guid", i + 1);
            header.put("rest_sum", p.amount().doubleValue());
            header.put("product", p.trader());
            header.put("first_payment", p.amount().divide(BigDecimal.valueOf(p.months()), 2, RoundingMode.HALF_UP).doubleValue());
            header.put("date", p.date().toString());
            header.put("count", p.months());
            header.put("is_enabled", true);
            header.put("is_selected", true);
            headers.add(header);
        }
        List<Object> variants = new ArrayList<>();
        Map<String, Object> commissions = new LinkedHashMap<>();
        for (int months : TERMS) {
            BigDecimal commission = debt.multiply(BigDecimal.valueOf((long) MONTHLY_COMMISSION_PERCENT * months))
                    .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).max(MIN_COMMISSION);
            BigDecimal total = debt.add(commission);
            BigDecimal part = total.divide(BigDecimal.valueOf(months), 2, RoundingMode.HALF_UP);
            List<Object> schedule = new ArrayList<>();
            for (int month = 1; month <= months; month++) {
                BigDecimal amount = month < months ? part : total.subtract(part.multiply(BigDecimal.valueOf(months - 1)));
                schedule.add(Map.of("date", java.time.LocalDate.now().plusMonths(month).toString(), "amount", amount.doubleValue()));
            }
            variants.add(Map.of("variant", months, "total_amount", total.doubleValue(), "months_count", months, "schedule", schedule));
            commissions.put(String.valueOf(months), commission.doubleValue());
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("commission_rate", MONTHLY_COMMISSION_PERCENT);
        data.put("min_commission_amount", MIN_COMMISSION.intValue());
        data.put("contribution", 0);
        data.put("mult_rate", 1);
        data.put("add_rate", MONTHLY_COMMISSION_PERCENT);
        data.put("text_autopayment", "");
        data.put("amount_to_pay_now", 0.0);
        data.put("comission_amount", commissions);
        data.put("variants", variants);
        data.put("headers", headers);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", data);
        answer.put("is_success", debt.signum() > 0);
        return answer;
    }

    private static State.Client client(State state, Call call) {
        State.Session session = call.bearer() == null ? null : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "unauthorized", "Sign in again");
        }
        return session.client;
    }
}
