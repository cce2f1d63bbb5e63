/*
 * Stands in for the backend's money-transfer endpoints of the products API (api2/ProductApi):
 * POST product_requests {"product_kind": "cash"} opens a transfer request over the client's available
 * limit; PUT and PATCH product_requests/{id} (ProductInfoRequest) set its amount, term and card or bank;
 * GET sbp_banks lists the fast-payment banks; POST product_requests/{id}/precheck {"bank_id"} names the
 * client at that bank; POST product_requests/{id}/confirmation_code {"confirmation_code"} takes the code
 * that product_requests/{id}/send_otp (OtpRoutes) sent (with none sent, the request needs its card or bank),
 * and the confirmed transfer becomes a purchase on the limit; a card of a payment system other than Mir, Visa or
 * Mastercard (first digit 2, 4 or 5) is refused there (422 card_not_supported); POST product_requests/{id}/micro_payments
 * (the old flow's card form: number, expiry, CVV, holder) sets the card the transfer goes to. Answers are ProductNetwork,
 * SbpBanksNetwork and SbpPrecheckNetwork. A request of another kind is 422 unsupported_product (a gift card request goes to
 * GiftRoutes); an amount outside the term's range is 422 invalid_amount.
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class TransferRoutes {

    /** The terms a transfer is paid back over, in months, by term id; and the smallest amount. */
    static final Map<Integer, Integer> TERMS = Map.of(1, 3, 2, 6, 3, 12);
    static final BigDecimal MIN_AMOUNT = new BigDecimal("1000");
    /** Commission per month of the term, of the amount. */
    static final BigDecimal MONTHLY_COMMISSION = new BigDecimal("0.01");

    private TransferRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("POST", "/product_requests", call -> open(state, client(state, call), call));
        server.route("PUT", "/product_requests/{id}", call -> update(transfer(state, call), call));
        // A card request is no transfer: it is asked for first.
        server.route("PATCH", "/product_requests/{id}", call -> VirtualCardRoutes.isCardRequest(state, call)
                ? VirtualCardRoutes.setTerm(state, call) : PhoneRoutes.isPhone(transfer(state, call)) ? PhoneRoutes.update(transfer(state, call), call)
                : "home".equals(transfer(state, call).kind)
                ? HomeRoutes.update(state, transfer(state, call), call) : "gift_card".equals(transfer(state, call).kind)
                ? GiftRoutes.update(state, transfer(state, call), call) : "gift".equals(transfer(state, call).kind)
                ? GiftRoutes.updateGift(state, transfer(state, call), call) : update(transfer(state, call), call));
        server.route("GET", "/sbp_banks", call -> {
            client(state, call);
            return Map.of("popular", banks(state, true), "regular", banks(state, false));
        });
        server.route("POST", "/product_requests/{id}/precheck", call -> precheck(state, transfer(state, call), call));
        server.route("POST", "/product_requests/{id}/confirmation_code", call -> confirm(state, call));
        server.route("POST", "/product_requests/{id}/micro_payments", call -> pay(state, transfer(state, call), call));
    }

    /**
     * The old flow's card request: the card, its expiry, CVV and holder are checked and the transfer
     * set to go to that card (its confirmation sends it); the answer is the page that takes the payment.
     */
    private static Object pay(State state, State.Transfer transfer, Call call) {
        Map<?, ?> card = call.body().get("card") instanceof Map<?, ?> map ? map : Map.of();
        String number = String.valueOf(card.get("number"));
        Object month = card.get("exp_month");
        Object year = card.get("exp_year");
        int monthValue = month == null ? 0 : Integer.parseInt(month.toString());
        if (!number.matches("\\d{16}") || !luhn(number)) {
            throw new ApiError(422, "number", "invalid_card", "Invalid card number");
        }
        if (monthValue < 1 || monthValue > 12 || !(year instanceof Number y)
                || LocalDate.of(y.intValue(), monthValue, 1).plusMonths(1).isBefore(LocalDate.now())) {
            throw new ApiError(422, "exp_month", "card_expired", "The card has expired");
        }
        if (!(card.get("cvv2") instanceof Number) || card.get("name") == null || card.get("name").toString().isBlank()) {
            throw new ApiError(422, "cvv2", "invalid_card", "The CVV and the holder are required");
        }
        State.Client client = transfer.client;
        synchronized (client) {
            if (transfer.confirmed) {
                throw new ApiError(422, "id", "already_paid", "The transfer is already sent");
            }
            transfer.card = number;
        }
        return Map.of("meta_info", Map.of("paying_url", String.valueOf(call.body().get("success_url"))));
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (digit * 2 > 9 ? digit * 2 - 9 : digit * 2) : digit;
        }
        return sum % 10 == 0;
    }

    private static Object open(State state, State.Client client, Call call) {
        if ("gift".equals(call.string("product_kind"))) {
            return GiftRoutes.openGift(state, client);
        }
        if ("gift_card".equals(call.string("product_kind"))) {
            return GiftRoutes.open(state, client);
        }
        if (String.valueOf(call.string("product_kind")).startsWith("mobile")) {
            return PhoneRoutes.open(state, client, call.string("product_kind"));
        }
        if ("home".equals(call.string("product_kind"))) {
            return HomeRoutes.open(state, client);
        }
        if ("virtual_card".equals(call.string("product_kind"))) {
            return VirtualCardRoutes.request(state, client);
        }
        if (!"cash".equals(call.string("product_kind"))) {
            throw new ApiError(422, "product_kind", "unsupported_product", "Unsupported product: " + call.string("product_kind"));
        }
        BigDecimal limit = client.availableLimit();
        if (limit.compareTo(MIN_AMOUNT) < 0) {
            throw new ApiError(422, "amount", "limit_exceeded", "The available limit is below " + MIN_AMOUNT);
        }
        State.Transfer transfer = state.newTransfer(client);
        transfer.amount = limit.setScale(0, RoundingMode.FLOOR);
        transfer.termId = 1;
        return product(client, transfer);
    }

    static Object update(State.Transfer transfer, Call call) {
        Object termId = call.body().get("term_id");
        if (termId != null) {
            int id = ((Number) termId).intValue();
            if (!TERMS.containsKey(id)) {
                throw new ApiError(422, "term_id", "invalid_term", "No such term: " + id);
            }
            transfer.termId = id;
        }
        Object amount = call.body().get("amount");
        if (amount != null) {
            BigDecimal value = new BigDecimal(amount.toString());
            if (value.compareTo(MIN_AMOUNT) < 0 || value.compareTo(transfer.client.availableLimit()) > 0) {
                throw new ApiError(422, "amount", "invalid_amount", "The amount is outside " + MIN_AMOUNT + " - " + transfer.client.availableLimit());
            }
            transfer.amount = value;
        }
        if (call.body().get("card_protect_insurance") instanceof Boolean protect) {
            transfer.cardProtected = protect && transfer.client.cardProtectPrice != null;
        }
        if (call.body().get("meta_info") instanceof Map<?, ?> meta) {
            transfer.card = meta.get("card_number") == null ? transfer.card : meta.get("card_number").toString();
            transfer.bankId = meta.get("bank_id") == null ? transfer.bankId : Integer.valueOf(((Number) meta.get("bank_id")).intValue());
        }
        return product(transfer.client, transfer);
    }

    private static Object precheck(State state, State.Transfer transfer, Call call) {
        Object bankId = call.body().get("bank_id");
        State.Bank bank = bankId == null ? null : state.sbpBanks.stream()
                .filter(b -> b.id() == ((Number) bankId).intValue()).findFirst().orElse(null);
        if (bank == null) {
            throw new ApiError(422, "bank_id", "bank_not_found", "No such bank");
        }
        transfer.bankId = bank.id();
        State.Client client = transfer.client;
        return Map.of("bank_info", bank(bank), "bank_client_name",
                client.firstName + " " + client.middleName + " " + client.lastName.charAt(0) + ".");
    }

    private static Object confirm(State state, Call call) {
        State.Transfer transfer = transfer(state, call);
        State.Client client = transfer.client;
        String key = "product_request/" + transfer.id;
        synchronized (client) {
            String code = client.otps.get(key);
            // A code sent for the request (send_otp) must be the one given; with none sent, the card page's
            // confirmation takes the request as it stands, which needs the card or bank it goes to.
            if (code == null ? transfer.card == null && transfer.bankId == null : !code.equals(call.string("confirmation_code"))) {
                throw new ApiError(422, "confirmation_code", code == null ? "card_required" : "otp_invalid",
                        code == null ? "No card or bank for the transfer" : "Wrong code");
            }
            if (transfer.card != null && !transfer.card.isEmpty() && "245".indexOf(transfer.card.charAt(0)) < 0) {
                throw new ApiError(422, "card_number", "card_not_supported", "Transfers to this card's payment system are not available");
            }
            client.otps.remove(key);
            client.confirmed.add(key);
            transfer.confirmed = true;
            client.purchases.add(new State.Purchase(UUID.randomUUID().toString(), "Money transfer",
                    total(transfer), TERMS.get(transfer.termId), LocalDate.now()));
        }
        return Map.of();
    }

    private static BigDecimal commission(BigDecimal amount, int term) {
        return amount.multiply(MONTHLY_COMMISSION).multiply(BigDecimal.valueOf(term)).setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal total(State.Transfer transfer) {
        return transfer.amount.add(commission(transfer.amount, TERMS.get(transfer.termId)));
    }

    /** ProductNetwork of the transfer: its terms over the client's available limit and the loan it makes. */
    static Object product(State.Client client, State.Transfer transfer) {
        BigDecimal max = client.availableLimit().setScale(0, RoundingMode.FLOOR);
        List<Object> terms = new ArrayList<>();
        TERMS.entrySet().stream().filter(t -> client.transferTerms == null || client.transferTerms.contains(t.getKey()))
                .sorted(Map.Entry.comparingByKey()).forEach(t -> {
            Map<String, Object> term = new LinkedHashMap<>();
            term.put("max_amount", max);
            term.put("min_amount", MIN_AMOUNT);
            term.put("term", t.getValue());
            term.put("term_id", t.getKey());
            term.put("promo", false);
            terms.add(term);
        });
        int months = TERMS.get(transfer.termId);
        BigDecimal commission = commission(transfer.amount, months);
        BigDecimal total = transfer.amount.add(commission);
        BigDecimal monthly = total.divide(BigDecimal.valueOf(months), 2, RoundingMode.HALF_UP);
        List<Object> schedule = new ArrayList<>();
        for (int month = 1; month <= months; month++) {
            BigDecimal amount = month < months ? monthly : total.subtract(monthly.multiply(BigDecimal.valueOf(months - 1)));
            schedule.add(Map.of("amount", amount, "date", LocalDate.now().plusMonths(month).toString()));
        }
        Map<String, Object> loan = new LinkedHashMap<>();
        loan.put("commission_amount", client.transferWithoutCommission ? null : commission);
        loan.put("monthly_payment_amount", monthly);
        loan.put("rate", BigDecimal.ZERO);
        loan.put("schedule", schedule);
        loan.put("term", months);
        loan.put("term_id", transfer.termId);
        loan.put("total_payment_amount", total);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("card_number", transfer.card);
        meta.put("bank_id", transfer.bankId);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("amount", transfer.amount);
        answer.put("available_terms", terms);
        answer.put("id", transfer.id);
        answer.put("insurance_enabled", false);
        answer.put("insurance_available", false);
        answer.put("available_documents", List.of("transfer", "general"));
        answer.put("loan_info", loan);
        answer.put("meta_info", meta);
        answer.put("sms_info_enabled", false);
        answer.put("sms_info_change_allowed", false);
        answer.put("term_id", transfer.termId);
        answer.put("card_protect_insurance_enabled", client.cardProtectPrice != null);
        answer.put("card_protect_insurance", transfer.cardProtected);
        answer.put("card_protect_insurance_amount", client.cardProtectPrice);
        answer.put("card_protect_insurance_description", client.cardProtectPrice == null ? null : "Protects the card the money goes to");
        answer.put("cash_2_sbp_allowed", true);
        answer.put("cash_2_card_allowed", true);
        answer.put("otp_confirmation", true);
        return answer;
    }

    private static List<Object> banks(State state, boolean popular) {
        return state.sbpBanks.stream().filter(b -> b.popular() == popular).map(b -> {
            Map<String, Object> bank = new LinkedHashMap<>(bank(b));
            bank.put("aliases", b.aliases());
            return (Object) bank;
        }).toList();
    }

    private static Map<String, Object> bank(State.Bank bank) {
        return Map.of("bank_id", bank.id(), "bank_name", bank.name(), "bank_logo_url", "https://banks.example/" + bank.id() + ".png");
    }

    private static State.Transfer transfer(State state, Call call) {
        State.Client client = client(state, call);
        int id = Integer.parseInt(call.path().split("/")[2]);
        State.Transfer transfer = client.transfers.stream().filter(t -> t.id == id).findFirst().orElse(null);
        if (transfer == null) {
            throw new ApiError(404, "id", "not_found", "No such product request: " + id);
        }
        return transfer;
    }

    private static State.Client client(State state, Call call) {
        State.Session session = call.bearer() == null ? null : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "unauthorized", "Sign in again");
        }
        return session.client;
    }
}
