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
 * Stands in for the backend's stretch endpoint of the products API (api2/ProductApi): POST /client/stretch/calculate
 * spreads the client's debt over longer terms. Each of the client's purchases is a header; each term a variant with the
 * debt plus a commission per month of the term and its monthly schedule (dates as date-times in UTC, as ScheduleAdapter
 * reads them). The answer is a StretchInfoResponse. A body's loan_guids (the purchases the client keeps selected) limit
 * the debt spread to those purchases. POST /client/stretch/agreement answers the supplementary agreement's PDF (Base64)
 * for the chosen purchases and variant; POST /client/stretch/finalize records the stretch. Variants are numbered from 1
 * in the order of TERMS, as the commissions are keyed. What is overdue (installments due before today and still unpaid)
 * is to be paid before the stretch (amount_to_pay_now).
 */
final class StretchRoutes {

    /** The terms offered, in months; the commission per month of the term, in percent; the smallest commission. */
    static final int[] TERMS = {3, 6, 12};
    static final int MONTHLY_COMMISSION_PERCENT = 1;
    static final BigDecimal MIN_COMMISSION = new BigDecimal("100");

    private StretchRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("POST", "/client/stretch/calculate", call -> calculate(client(state, call), selected(call)));
        server.route("POST", "/client/stretch/agreement", call -> agreement(client(state, call), call));
        server.route("POST", "/client/stretch/finalize", call -> finalize(client(state, call), call));
    }

    /** The purchases' 1-based numbers a request names (loan_guids), or null when it names none. */
    private static List<Integer> selected(Call call) {
        Object guids = call.body() == null ? null : call.body().get("loan_guids");
        if (!(guids instanceof List<?> list)) {
            return null;
        }
        List<Integer> ids = new ArrayList<>();
        for (Object id : list) {
            ids.add(((Number) id).intValue());
        }
        return ids;
    }

    private static Object calculate(State.Client client, List<Integer> selected) {
        BigDecimal debt = BigDecimal.ZERO;
        for (int i = 0; i < client.purchases.size(); i++) {
            if (selected == null || selected.contains(i + 1)) {
                debt = debt.add(client.purchases.get(i).amount());
            }
        }
        debt = debt.min(client.debt());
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
            header.put("is_selected", selected == null || selected.contains(i + 1));
            headers.add(header);
        }
        List<Object> variants = new ArrayList<>();
        Map<String, Object> commissions = new LinkedHashMap<>();
        for (int v = 0; v < TERMS.length; v++) {
            int months = TERMS[v];
            BigDecimal commission = debt.multiply(BigDecimal.valueOf((long) MONTHLY_COMMISSION_PERCENT * months))
                    .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).max(MIN_COMMISSION);
            BigDecimal total = debt.add(commission);
            BigDecimal part = total.divide(BigDecimal.valueOf(months), 2, RoundingMode.HALF_UP);
            List<Object> schedule = new ArrayList<>();
            for (int month = 1; month <= months; month++) {
                BigDecimal amount = month < months ? part : total.subtract(part.multiply(BigDecimal.valueOf(months - 1)));
                schedule.add(Map.of("date", java.time.LocalDate.now().plusMonths(month).atStartOfDay(java.time.ZoneOffset.UTC)
                        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")), "amount", amount.doubleValue()));
            }
            variants.add(Map.of("variant", v + 1, "total_amount", total.doubleValue(), "months_count", months, "schedule", schedule));
            commissions.put(String.valueOf(v + 1), commission.doubleValue());
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("commission_rate", MONTHLY_COMMISSION_PERCENT);
        data.put("min_commission_amount", MIN_COMMISSION.intValue());
        data.put("contribution", 0);
        data.put("mult_rate", 1);
        data.put("add_rate", MONTHLY_COMMISSION_PERCENT);
        data.put("text_autopayment", "");
        BigDecimal overdue = client.schedule().stream().filter(i -> i.due().isBefore(java.time.LocalDate.now()))
                .map(State.Installment::unpaid).reduce(BigDecimal.ZERO, BigDecimal::add);
        data.put("amount_to_pay_now", overdue.doubleValue());
        data.put("comission_amount", commissions);
        data.put("variants", variants);
        data.put("headers", headers);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", data);
        answer.put("is_success", debt.signum() > 0);
        return answer;
    }

    private static Object agreement(State.Client client, Call call) {
        int months = months(call);
        List<Integer> ids = selected(call);
        String text = "Supplementary agreement: purchases " + ids + " over " + months + " months";
        return Map.of("content", java.util.Base64.getEncoder().encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    private static Object finalize(State.Client client, Call call) {
        List<Integer> ids = selected(call);
        if (ids == null || ids.isEmpty()) {
            throw new ApiError(422, "loan_guids", "blank", "Choose a purchase");
        }
        int months = months(call);
        synchronized (client) {
            client.stretches.add(new State.Stretch(ids, months));
        }
        return Map.of("is_success", true);
    }

    /** The term of the request's variant (1-based, in the order of TERMS). */
    private static int months(Call call) {
        int variant = call.body().get("variant") instanceof Number n ? n.intValue() : 0;
        if (variant < 1 || variant > TERMS.length) {
            throw new ApiError(422, "variant", "invalid", "Choose a term");
        }
        return TERMS[variant - 1];
    }

    private static State.Client client(State state, Call call) {
        State.Session session = call.bearer() == null ? null : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "unauthorized", "Sign in again");
        }
        return session.client;
    }
}
