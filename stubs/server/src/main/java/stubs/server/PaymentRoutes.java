/*
 * Stands in for the backend's payment endpoints (api/PaymentsApi): the saved bank cards,
 * GET /bank_cards, PUT bank_cards/{id} (recurrent on or off) and DELETE /bank_cards/{id},
 * in the shape of BankCardNetwork (id, masked_number, recurrent, payment_system); the next
 * installment, GET /billing_schedule/details (PaymentDetailsNetwork), and the insurance offered
 * with it, GET /payments/services (PaymentServicesResponse); the schedule as a PDF, GET
 * /billing_schedule/details/document; a payment, POST payments (by the
 * provider's page) or POST /bank_cards/{id}/payments (by a saved card, paid at once), answered as
 * PaymentIntentNetwork, and its state, GET payments/{id} (PaymentConfirmationNetwork); a new card's binding order,
 * POST /bank_cards. The
 * provider's page is GET /pay/{id} on this server: opening it pays the payment and sends the
 * page on to the payment's success_url; the card form's post, POST /best2pay/Purchase, pays it too.
 * J3: POST /client/billing_shift/calculate (the shift variants) and
 * /client/billing_shift/finalize (the chosen one made); in Romania GET /products/billing_shift (the one date offered) and
 * POST /products/billing_shift (that offer made). They need "Authorization: Bearer <access token>",
 * except the page.
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class PaymentRoutes {

    private PaymentRoutes() {
    }

    /** A payment the app started: its client, amount, provider, where the page goes when paid, and whether it is paid. */
    private static final class Intent {
        private static final AtomicLong NEXT = new AtomicLong();
        /** A number, as the RO model reads the id (Long); the other models read it as a string. */
        final String id = String.valueOf(NEXT.incrementAndGet());
        final State.Client client;
        final BigDecimal amount;
        final String provider;
        final String successUrl;
        volatile boolean paid;

        Intent(State.Client client, BigDecimal amount, String provider, String successUrl) {
            this.client = client;
            this.amount = amount;
            this.provider = provider;
            this.successUrl = successUrl;
        }
    }

    /** The payment providers whose pay page this server serves, by id. */
    private static final Map<Long, String> PROVIDERS = Map.of(1L, "best2pay");

    static void register(StubServer server, State state) {
        Map<String, Intent> intents = new ConcurrentHashMap<>();
        server.route("GET", "/billing_schedule/details", call -> details(client(state, call), call.string("date")));
        server.route("GET", "/billing_schedule", call -> schedule(client(state, call)));
        // A pay-later installment's details (GET /billing_schedule/bnpl_details?loan_guid=), as the next installment's.
        server.route("GET", "/billing_schedule/bnpl_details", call -> details(client(state, call), null));
        // K2: the schedule as a document (PDF), one line an installment.
        server.route("GET", "/billing_schedule/details/document", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                client.downloads.add("billing_schedule/details/document");
            }
            return State.pdf(String.join("; ", client.schedule().stream().map(i -> i.due() + " " + i.unpaid()).toList()));
        });
        // J3 (RU): the shift variants of the next unpaid installment (DorviRaNetwork): billing chain n moves it n weeks on,
        // for a fee of n percent of what is due.
        server.route("POST", "/client/billing_shift/calculate", call -> {
            State.Installment next = client(state, call).nextInstallment();
            Map<String, Object> variants = new LinkedHashMap<>();
            for (int chain = 1; next != null && chain <= 3; chain++) {
                variants.put(String.valueOf(chain), Map.of("new_nearest_billing_date", next.due().plusWeeks(chain).toString(),
                        "commission_amount", next.unpaid().multiply(BigDecimal.valueOf(chain)).movePointLeft(2)));
            }
            return Map.of("data", Map.of("nearest_billing_date", (next == null ? LocalDate.now() : next.due()).toString(),
                    "variants", variants));
        });
        // J3 (RU): the shift chosen (DorviRaFinalizeRequest.variant, a billing chain of /calculate) is made: it goes on the client's shifts.
        server.route("POST", "/client/billing_shift/finalize", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                State.Installment next = client.nextInstallment();
                int chain = call.string("variant") == null ? 0 : new BigDecimal(call.string("variant")).intValue();
                if (next == null || chain < 1 || chain > 3) {
                    throw new ApiError(422, "variant", "invalid", "This date can't be chosen");
                }
                client.shifts.add(new State.Shift(client.shifts.size() + 1, next.due(), next.due().plusWeeks(chain),
                        next.unpaid().multiply(BigDecimal.valueOf(chain)).movePointLeft(2), java.time.LocalDateTime.now()));
            }
            return Map.of();
        });
        // J3 (RO): the one date offered for the next unpaid installment (ShiftNetworkForDashboard): a week on, for one percent
        // of what is due; its id is the one the shift gets when it is made.
        server.route("GET", "/products/billing_shift", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                State.Installment next = client.nextInstallment();
                if (next == null) {
                    throw new ApiError(422, "base", "invalid", "There is no payment to move");
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("id", client.shifts.size() + 1);
                data.put("shift_date", next.due().toString());
                data.put("new_date", next.due().plusWeeks(1).toString());
                data.put("shift_fee", next.unpaid().movePointLeft(2));
                data.put("agreement", Map.of("title", "Additional agreement", "link", ""));
                return Map.of("data", data);
            }
        });
        // J3 (RO): the offer of GET /products/billing_shift accepted (IdForDorviRa): the shift goes on the client's shifts (ShiftNetwork).
        server.route("POST", "/products/billing_shift", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                State.Installment next = client.nextInstallment();
                String id = call.string("id");
                if (next == null || id == null || new BigDecimal(id).intValue() != client.shifts.size() + 1) {
                    throw new ApiError(422, "id", "invalid", "This date is no longer offered");
                }
                State.Shift shift = new State.Shift(client.shifts.size() + 1, next.due(), next.due().plusWeeks(1),
                        next.unpaid().movePointLeft(2), java.time.LocalDateTime.now());
                client.shifts.add(shift);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("id", shift.id());
                data.put("schedule", List.of(Map.of("amount", next.unpaid().intValue(), "repaymentDate", shift.newDate().toString())));
                data.put("shift_date", shift.oldDate().toString());
                data.put("shift_fee", shift.fee());
                data.put("status", "completed");
                return Map.of("data", data, "agreement", Map.of("title", "Additional agreement", "link", ""));
            }
        });
        server.route("POST", "/early_repayment", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                BigDecimal debt = client.debt();
                BigDecimal fromWallet = client.wallet.min(debt);
                BigDecimal rest = call.string("amount") == null ? BigDecimal.ZERO : new BigDecimal(call.string("amount"));
                // What the wallet and the amount leave is charged through the provider to the client's auto-paying card.
                if (fromWallet.add(rest).compareTo(debt) < 0 && client.bankCards.stream().noneMatch(c -> c.recurrent)) {
                    throw new ApiError(422, "amount", "invalid", "The amount does not cover the debt");
                }
                client.wallet = client.wallet.subtract(fromWallet);
                client.payments.add(new State.Payment(UUID.randomUUID().toString(), debt, LocalDate.now()));
            }
            return Map.of("status", "PROCESSING");
        });
        server.route("GET", "/early_repayment/info", call -> {
            State.Client client = client(state, call);
            BigDecimal debt = client.debt();
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("amount_to_pay", debt.subtract(client.wallet).max(BigDecimal.ZERO));
            json.put("early_repayment_created", false);
            json.put("pay_date", LocalDate.now().toString());
            json.put("total_amount", debt);
            json.put("wallet_amount", client.wallet.min(debt));
            return json;
        });
        server.route("GET", "/payments/services", call -> {
            boolean offered = client(state, call).products.stream().anyMatch(p -> p.kind().equals("card_protect_insurance"));
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("card_protect_insurance_enabled", offered);
            json.put("card_protect_insurance", false);
            json.put("card_protect_insurance_price", offered ? new BigDecimal("99") : null);
            json.put("card_protect_early_repayment_enabled", false);
            return json;
        });
        // J7 (BG): the ways to pay (PaymentsServicesNetwork): the providers whose page this server serves (POST /payments, GET /pay/{id}).
        server.route("GET", "/payment_services", call -> {
            client(state, call);
            return PROVIDERS.entrySet().stream().map(p -> Map.of("id", p.getKey(), "name", p.getValue(), "description", p.getValue(),
                    "payment_method", "card", "payment_system", p.getValue())).toList();
        });
        server.route("POST", "/payments", call -> {
            // F6: the web page after a stretch with nothing to pay now asks for 0.
            BigDecimal amount = call.string("amount") != null && new BigDecimal(call.string("amount")).signum() == 0 ? BigDecimal.ZERO : amount(call);
            Intent intent = new Intent(client(state, call), amount, call.string("provider"), call.string("success_url"));
            intents.put(intent.id, intent);
            Map<String, Object> json = intent(server, intent);
            // J1: the card form (native) posts the card to the operator's web API (provider, "Purchase"), on this server.
            if (Boolean.TRUE.equals(call.body().get("native"))) {
                json.put("provider", server.url() + "/best2pay/");
            }
            return json;
        });
        // The operator's "Purchase" (the card form's post, form-encoded): pays the payment its id names.
        server.route("POST", "/best2pay/Purchase", call -> {
            Intent intent = intents.get(call.string("id"));
            if (intent == null) {
                throw new ApiError(404, "base", "not_found", "No such payment");
            }
            pay(intent);
            return new StubServer.Html("<html><body>Paid " + intent.amount + "</body></html>");
        });
        server.route("POST", "/bank_cards/{id}/payments", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                card(client, call.path().replace("/payments", ""));
            }
            Intent intent = new Intent(client, amount(call), "best2pay", null);
            intents.put(intent.id, intent);
            pay(intent);
            return intent(server, intent);
        });
        server.route("GET", "/payments/{id}", call -> {
            Intent intent = intents.get(call.path().substring(call.path().lastIndexOf('/') + 1));
            if (intent == null || intent.client != client(state, call)) {
                throw new ApiError(404, "base", "not_found", "No such payment");
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", intent.id);
            json.put("amount", intent.amount);
            json.put("provider", intent.provider);
            json.put("status", intent.paid ? "completed" : "pending");
            json.put("error_message", null);
            json.put("meta_info", Map.of("order_id", intent.id));
            return json;
        });
        server.route("GET", "/pay/{id}", call -> {
            Intent intent = intents.get(call.path().substring(call.path().lastIndexOf('/') + 1));
            if (intent == null) {
                throw new ApiError(404, "base", "not_found", "No such payment");
            }
            pay(intent);
            String next = intent.successUrl == null ? "" : "<meta http-equiv=\"refresh\" content=\"0; url=" + intent.successUrl + "\">";
            return new StubServer.Html("<html><head>" + next + "</head><body>Paid " + intent.amount + "</body></html>");
        });
        server.route("GET", "/bank_cards", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                return client.bankCards.stream().map(PaymentRoutes::card).toList();
            }
        });
        // J2: a new card, POST /bank_cards (SaveCardIntentNetwork): the card-binding order whose form goes to the
        // operator's web API (provider, where the app posts to "Purchase"), its 3-D Secure page.
        server.route("POST", "/bank_cards", call -> {
            Intent intent = new Intent(client(state, call), BigDecimal.ONE, "best2pay", null);
            intents.put(intent.id, intent);
            Map<String, Object> json = intent(server, intent);
            json.put("provider", server.url() + "/best2pay/");
            ((Map<String, Object>) json.get("meta_info")).put("signature", Integer.toHexString((intent.id + call.string("recurrent")).hashCode()));
            return Map.of("payment", json);
        });
        server.route("PUT", "/bank_cards/{id}", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                State.BankCard card = card(client, call);
                card.recurrent = Boolean.parseBoolean(call.string("recurrent"));
                return card(card);
            }
        });
        server.route("DELETE", "/bank_cards/{id}", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                client.bankCards.remove(card(client, call));
                return Map.of();
            }
        });
    }

    private static State.Client client(State state, Call call) {
        State.Session session = call.bearer() == null ? null : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "unauthorized", "Sign in again");
        }
        return session.client;
    }

    /** The client's card named by the last path segment. */
    private static State.BankCard card(State.Client client, Call call) {
        return card(client, call.path());
    }

    private static State.BankCard card(State.Client client, String path) {
        String id = path.substring(path.lastIndexOf('/') + 1);
        return client.bankCards.stream().filter(c -> String.valueOf(c.id).equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "base", "not_found", "No such card"));
    }

    private static Map<String, Object> card(State.BankCard card) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", card.id);
        json.put("masked_number", card.maskedNumber);
        json.put("recurrent", card.recurrent);
        json.put("payment_system", card.paymentSystem);
        return json;
    }

    private static BigDecimal amount(Call call) {
        BigDecimal amount = call.string("amount") == null ? null : new BigDecimal(call.string("amount"));
        if (amount == null || amount.signum() <= 0) {
            throw new ApiError(422, "amount", "invalid", "Enter the amount to pay");
        }
        return amount;
    }

    /** Once: the payment goes on the client's payments, which lowers the debt. */
    private static void pay(Intent intent) {
        synchronized (intent.client) {
            if (!intent.paid) {
                intent.client.payments.add(new State.Payment(intent.id, intent.amount, LocalDate.now()));
                intent.paid = true;
            }
        }
    }

    private static Map<String, Object> intent(StubServer server, Intent intent) {
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("order_id", intent.id);
        meta.put("sector", 1);
        meta.put("paying_url", server.url() + "/pay/" + intent.id);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", intent.id);
        json.put("amount", intent.amount);
        json.put("provider", intent.provider == null ? "best2pay" : intent.provider);
        json.put("meta_info", meta);
        return json;
    }

    /** The next installment (what is due by its date, or by the later date asked for), the loans it comes from and the wallet. */
    private static Map<String, Object> details(State.Client client, String on) {
        State.Installment next = client.nextInstallment();
        if (next != null && on != null && !on.isEmpty() && LocalDate.parse(on).isAfter(next.due())) {
            LocalDate date = LocalDate.parse(on);
            next = new State.Installment(date, client.schedule().stream().filter(i -> !i.due().isAfter(date))
                    .map(State.Installment::unpaid).reduce(BigDecimal.ZERO, BigDecimal::add));
        }
        BigDecimal amount = next == null ? BigDecimal.ZERO : next.unpaid();
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("amount", amount);
        json.put("amount_to_pay", amount.subtract(client.wallet).max(BigDecimal.ZERO));
        json.put("total_amount", amount);
        json.put("min_amount", amount.subtract(client.wallet).max(BigDecimal.ZERO));
        json.put("date", (next == null ? LocalDate.now() : next.due()).toString());
        json.put("penalty_amount", BigDecimal.ZERO);
        json.put("fee_amount", BigDecimal.ZERO);
        synchronized (client) {
            json.put("loans", client.purchases.stream().map(p -> Map.of("amount", p.amount(), "loan_date", p.date().toString(),
                    "loan_name", p.trader(), "principal", p.amount())).toList());
        }
        json.put("is_bnpl", false);
        json.put("wallet_amount", client.wallet);
        return json;
    }

    /** GET /billing_schedule (BillingScheduleNetwork): every installment, its date, what of it is unpaid and whether paid or overdue. */
    private static Map<String, Object> schedule(State.Client client) {
        LocalDate today = LocalDate.now();
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("installments", client.schedule().stream().map(i -> {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("amount", i.unpaid());
            item.put("date", i.due().toString());
            item.put("status", i.unpaid().signum() == 0 ? "paid" : i.due().isBefore(today) ? "overdue" : "pending");
            item.put("details_available", false);
            item.put("payable", i.unpaid().signum() > 0);
            item.put("is_bnpl", client.bnpl);
            return item;
        }).toList());
        json.put("is_preliminar", false);
        return json;
    }
}
