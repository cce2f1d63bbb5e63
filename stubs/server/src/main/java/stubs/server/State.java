/*
 * Stands in for the app's backend server: its data, kept in memory. One registered client (phone,
 * names, passport, credit limit, wallet, products, purchases, payments, documents), four more whose
 * sign-in, recovery or purchase goes another way (by e-mail, old password, no purchases, by code), a demo client,
 * the SMS confirmations in progress with the codes sent, and the sessions with their tokens.
 * Debt, available limit and the next installment are computed from the purchases and payments.
 */
package stubs.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class State {

    static final long ACCESS_SECONDS = 3600;
    static final long LONG_SECONDS = 30L * 24 * 3600;

    /** The visitor the app's visits, views and events are counted for (DeviceRoutes). */
    public final String visitorToken = UUID.randomUUID().toString();
    /** What the app posted to /revoplus_core_fpa/* and v2/seon/init (DeviceRoutes): path and body, oldest first. */
    public final List<Map<String, Object>> visitReports = new ArrayList<>();
    /** The messaging service's in-app campaigns (MessagingRoutes), shown in this order. */
    public final List<InApp> inApps = new ArrayList<>();
    /** The AppMetrica events the RU build reports (AppInitApi init_app), each on or off. */
    public final Map<String, Boolean> appMetricaEvents = new java.util.concurrent.ConcurrentHashMap<>();
    /** The service desk's applications (app id -> organisation name) and its tickets, oldest first (DeskRoutes). */
    public final Map<String, String> deskApplications = new LinkedHashMap<>(Map.of("briverio-support", "Support"));
    public final List<DeskTicket> deskTickets = new ArrayList<>();
    /** The files uploaded for the desk's attachments, by guid. */
    public final Map<String, byte[]> deskFiles = new java.util.concurrent.ConcurrentHashMap<>();

    /** A desk ticket: its author (user id within an application), subject and comments (author name, text). */
    public record DeskTicket(long id, String appId, String userId, String subject, List<Map<String, Object>> comments) {}
    /** The support chat's tokens (token -> client guid) and conversations by id, each with its messages in order and its users' last activity. */
    public final Map<String, String> chatTokens = new LinkedHashMap<>();
    public final Map<String, ChatConversation> chatConversations = new LinkedHashMap<>();
    public record ChatConversation(String id, String userId, List<Map<String, Object>> messages, Map<String, String> activity) {}

    /** The Remote Config values the app fetches (RemoteConfigRoutes): the service desk is switched on. */
    public final Map<String, String> remoteConfig = new java.util.concurrent.ConcurrentHashMap<>(Map.of("isZenvirenSDKEnabled", "true"));

    /** The cities partner shops are in, and the traders (partner shops) of each city (ShopsRoutes); 236, the app's city for a profile without one. */
    public final List<City> cities = new ArrayList<>(List.of(
            new City(1, "Moscow", 55.7558, 37.6173), new City(2, "Kazan", 55.7963, 49.1088), new City(236, "Samara", 53.1959, 50.1002)));
    public final List<Trader> traders = new ArrayList<>(List.of(
            new Trader(11, "Book House", 1, false, List.of("online", "offline"), List.of(2)), new Trader(12, "Tech Point", 1, true, List.of("online"), List.of(1)),
            new Trader(21, "Volga Shoes", 2, false, List.of("online", "offline"), List.of()),
            new Trader(61, "Samara Sport", 236, false, List.of("online", "offline"), List.of()), new Trader(62, "Garden Market", 236, false, List.of("offline"), List.of())));
    /** The traders' coupons (their promo codes), shown on a trader's page and listed by city. */
    public final List<Coupon> coupons = new ArrayList<>(List.of(
            new Coupon(31, 21, "Minus 10% on boots", "For orders from 3000", "VOLGA10", LocalDate.of(2030, 1, 31))));

    /** The traders' stores (their addresses in a city), listed on a trader's stores page. */
    public final List<Store> stores = new ArrayList<>(List.of(
            new Store(41, 21, 2, "Volga Shoes Kremlin", "Kremlyovskaya 1", 55.7987, 49.1064),
            new Store(42, 21, 2, "Volga Shoes Bauman", "Baumana 20", 55.7887, 49.1221),
            new Store(43, 21, 1, "Volga Shoes Arbat", "Arbat 5", 55.7520, 37.5920)));

    public record City(int id, String name, double lat, double lon) {}

    /** A store of a trader in a city, with its address and coordinates. */
    public record Store(int id, int traderId, int cityId, String name, String address, double lat, double lon) {}

    /** The gift card catalog (GiftRoutes): a brand's card, its category ids and faces (ascending); category titles; money gift postcards. */
    public record GiftCard(String id, String title, String brief, List<Integer> categories, List<Integer> faces) {}
    public final List<GiftCard> giftCards = new ArrayList<>(List.of(
            new GiftCard("501", "Book House", "Books and stationery", List.of(1), List.of(500, 1000, 3000)),
            new GiftCard("502", "Tech Point", "Electronics", List.of(2), List.of(5000, 10000, 50000))));
    public final Map<Integer, String> giftCategories = new LinkedHashMap<>(Map.of(1, "Books", 2, "Electronics"));
    public final List<Integer> postcards = new ArrayList<>(List.of(1, 2, 3));

    /** A gift certificate the client bought (GiftRoutes); sent once its link was given out. */
    public static final class Certificate {
        public final String id = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 1_000_000));
        public final GiftCard card;
        public final BigDecimal amount;
        public final LocalDate createdAt;
        public boolean sent;

        public Certificate(GiftCard card, BigDecimal amount, LocalDate createdAt) {
            this.card = card;
            this.amount = amount;
            this.createdAt = createdAt;
        }
    }

    /** A partner shop of a city, its sale channels (online, offline) and category ids; liked by the client or not. */
    public record Trader(int id, String name, int cityId, boolean liked, List<String> saleChannels, List<Integer> categories) {}
    /** The categories of partner shops (TraderApi trader_categories); liked by the client or not. */
    public final List<TraderCategory> traderCategories = new ArrayList<>(List.of(
            new TraderCategory(1, "Electronics", false), new TraderCategory(2, "Books", true)));
    public record TraderCategory(int id, String name, boolean liked) {}

    /** A trader's coupon: its promo code, valid until the end date. */
    public record Coupon(int id, int traderId, String header, String description, String promocode, LocalDate dateEnd) {}

    /** An in-app message: an image with its link (none: it asks for the push permission), or a web page. */
    public record InApp(String id, String image, String url, String payload, String page) {
        public InApp(String id, String image, String url, String payload) {
            this(id, image, url, payload, null);
        }
    }

    public record Product(String kind, boolean promo) {}

    public record Purchase(String guid, String trader, BigDecimal amount, int months, LocalDate date) {}

    public record Payment(String guid, BigDecimal amount, LocalDate date) {}

    /** A stretch the client finalized: the purchases it spreads (their 1-based numbers) over a term in months. */
    public record Stretch(List<Integer> purchases, int months) {}

    public record Document(String kind, String title, String path) {}

    /** A message to the client in the app's notifications list; read once the client has opened the list. */
    public static final class Notification {
        public final String guid;
        public final String text;
        public final java.time.OffsetDateTime createdAt;
        public boolean read;

        public Notification(String guid, String text, java.time.OffsetDateTime createdAt) {
            this.guid = guid;
            this.text = text;
            this.createdAt = createdAt;
        }
    }

    /** A virtual card: its state (active, blocked), spending limit, term in months, masked number and ePIN. */
    public static final class VirtualCard {
        public String state = "active";
        public BigDecimal limit;
        public int term;
        public String mask;
        public String paymentSystem = "mir";
        public String epin;
        /** The full number, expiry (MM/yy) and CVV, set when the requisites are first asked for. */
        public String number, expires, cvv;

        public VirtualCard(BigDecimal limit, int term, String mask) {
            this.limit = limit;
            this.term = term;
            this.mask = mask;
        }
    }

    /** A bank of the fast payment system a transfer can go to (TransferRoutes). */
    public record Bank(int id, String name, boolean popular, List<String> aliases) {}

    public final List<Bank> sbpBanks = new ArrayList<>(List.of(
            new Bank(1, "Alfa Bank", true, List.of("alfa")), new Bank(2, "Volga Savings", true, List.of("volga")),
            new Bank(3, "North Credit", false, List.of("north"))));

    /** A money transfer the client asked for over its limit (TransferRoutes): amount, term, card or bank. */
    public static final class Transfer {
        public final int id;
        public final Client client;
        public BigDecimal amount;
        public int termId;
        public String card;
        public Integer bankId;
        public boolean confirmed;
        /** The product asked for ("cash", or "gift_card" with the catalog card: GiftRoutes). */
        public String kind = "cash";
        public GiftCard giftCard;
        /** A home utility's provider and the fields its payment asks for (HomeRoutes). */
        public Integer providerId;
        public Map<String, String> providerFields;
        /** A money gift's ("gift") meta_info: its postcard_id, send_via (sms, email, link), send_to and message. */
        public Map<String, Object> giftMeta;
        /** The number a phone top-up ("mobile", "mobile_extended": PhoneRoutes) goes to. */
        public String phone;
        /** The card-protection insurance taken with the transfer (card_protect_insurance; TransferRoutes). */
        public boolean cardProtected;

        Transfer(int id, Client client) {
            this.id = id;
            this.client = client;
        }
    }

    private int lastProductRequest;

    synchronized int newProductRequestId() {
        return ++lastProductRequest;
    }

    synchronized Transfer newTransfer(Client client) {
        Transfer transfer = new Transfer(++lastProductRequest, client);
        synchronized (client) {
            client.transfers.add(transfer);
        }
        return transfer;
    }

    /** A saved bank card (PaymentRoutes); recurrent: the card pays the installments by itself. */
    public static final class BankCard {
        public final int id;
        public final String paymentSystem;
        public final String maskedNumber;
        public boolean recurrent;

        public BankCard(int id, String paymentSystem, String maskedNumber, boolean recurrent) {
            this.id = id;
            this.paymentSystem = paymentSystem;
            this.maskedNumber = maskedNumber;
            this.recurrent = recurrent;
        }
    }

    /** A promo code of the client (PromoCodeRoutes): "enabled" given by the lender, "added" entered by the client. */
    public record PromoCode(int id, String code, String description, LocalDate expires, String status, LocalDate created) {}

    /** A billing shift made: the payment date it moved, the new date, its fee and when it was asked for (LoanRoutes). */
    public record Shift(int id, LocalDate oldDate, LocalDate newDate, BigDecimal fee, java.time.LocalDateTime created) {}

    /** An installment of the schedule: what is due on a date and what of it is still unpaid. */
    public record Installment(LocalDate due, BigDecimal unpaid) {}

    /** A credit rating report of the client (ServicesRoutes): paid once bought by POST product_payments. */
    public static final class CreditReport {
        public final int id;
        public final LocalDate created;
        public final boolean free;
        public boolean paid;

        public CreditReport(int id, LocalDate created, boolean free) {
            this.id = id;
            this.created = created;
            this.free = free;
        }
    }

    public static final class Client {
        public final String guid = UUID.randomUUID().toString();
        public String phone;
        public boolean registered;
        public boolean demo;
        public String firstName;
        public String lastName;
        public String middleName;
        public String email;
        public String passport;
        public LocalDate passportIssued;
        public LocalDate birthDate;
        public boolean kycVerified;
        public BigDecimal creditLimit = BigDecimal.ZERO;
        public BigDecimal wallet = BigDecimal.ZERO;
        /** The client's installments are of a pay-later (BNPL) purchase: the schedule's rows say so, and their details come from /billing_schedule/bnpl_details. */
        public boolean bnpl;
        /** The PIN code the client set, the password of its devices' sessions; wrong ones in a row. */
        public String pin;
        /** The password of an earlier app version, signed in with once before a PIN code replaces it. */
        public String oldPassword;
        public int wrongPins;
        /** The server asks this client to confirm a phone sign-in by an e-mail code too (next_step sign_in_email_input). */
        public boolean emailSignIn;
        /** The client's e-mail is confirmed: an access recovery by it goes on to a code there and a new PIN code. */
        public boolean emailConfirmed;
        /** An e-mail change under way (email_change_request): the e-mail asked for and the code sent to it. */
        public String requestedEmail;
        public String emailCode;
        /** The server asks this client to confirm a gift card purchase by a one-time code (otp_confirmation; OtpRoutes). */
        public boolean buysByCode;
        /** The paid SMS notification service (notification_services): on or off, held (sms_info_holded), and its monthly fee. */
        public boolean smsInfo;
        public boolean smsInfoHeld;
        public BigDecimal smsInfoAmount = new BigDecimal("59");
        /** The card-protection insurance a transfer offers: its price; null, none offered. */
        public BigDecimal cardProtectPrice = new BigDecimal("99");
        /** The transfer terms offered to the client, by term id (TransferRoutes.TERMS); null: all of them. */
        public List<Integer> transferTerms;
        /** The transfer offer carries no commission amount (as a commission-free offer comes; TransferRoutes). */
        public boolean transferWithoutCommission;
        /** The change of phone number or e-mail in progress: its code went to the new number or address (ProfileRoutes). */
        public Confirmation phoneChange;
        public Confirmation emailChange;
        public final List<Product> products = new ArrayList<>();
        public final List<Purchase> purchases = new ArrayList<>();
        public final List<Payment> payments = new ArrayList<>();
        public final List<Document> documents = new ArrayList<>();
        /** The paths of the documents the client has downloaded (GET /documents/{file}, product_requests/{id}/documents/{file}). */
        public final List<String> downloads = new ArrayList<>();
        public final List<Notification> notifications = new ArrayList<>();
        public final List<Transfer> transfers = new ArrayList<>();
        /** The stretches finalized (POST /client/stretch/finalize): the purchases' guids (1-based, in list order) and the term (StretchRoutes). */
        public final List<Stretch> stretches = new ArrayList<>();
        /** The billing shifts made, oldest first (LoanRoutes). */
        public final List<Shift> shifts = new ArrayList<>();
        /** The client's promo codes, oldest first (PromoCodeRoutes). */
        public final List<PromoCode> promoCodes = new ArrayList<>();
        /** Saved bank cards, oldest first (PaymentRoutes). */
        public final List<BankCard> bankCards = new ArrayList<>();
        /** The mobile meta info the app sent for this client's sessions (DeviceRoutes), oldest first. */
        public final List<Map<String, Object>> deviceReports = new ArrayList<>();
        /** One-time codes sent and not yet used, by what they confirm ("product_request/<id>", "virtual_card"); what they confirmed, in order (OtpRoutes). */
        public final Map<String, String> otps = new LinkedHashMap<>();
        public final List<String> confirmed = new ArrayList<>();
        /** The photos of the passport-photo recovery requests, by field (passport_photo, ...), oldest first (PassportRecoveryRoutes). */
        public final List<Map<String, Object>> passportRecoveries = new ArrayList<>();
        /** The client's virtual card (null: none issued) and the QR payment prechecked and not yet paid (VirtualCardRoutes). */
        public VirtualCard virtualCard;
        /** The virtual card requested (POST product_requests, kind virtual_card) and not yet issued, and its request's id (VirtualCardRoutes). */
        public VirtualCard cardRequest;
        public int cardRequestId;
        /** The address a virtual card is issued to (null: not given yet). */
        public String cardAddress;
        public Purchase qrPending;
        /** The KYC photos the client sent (POST v2/kyc), Base64 by kind (name, living_addr, client_with_passport). */
        public final Map<String, String> kycPhotos = new LinkedHashMap<>();
        /** The limits the client asked for (ServicesRoutes, PATCH limit), oldest first. */
        public final List<BigDecimal> limitRequests = new ArrayList<>();
        /** The client's credit rating reports, newest first, and the payment methods of the reports bought (ServicesRoutes). */
        public final List<CreditReport> creditReports = new ArrayList<>();
        public final List<String> creditReportPayments = new ArrayList<>();
        /** The gift certificates the client bought, oldest first (GiftRoutes). */
        public final List<Certificate> certificates = new ArrayList<>();

        public synchronized BigDecimal debt() {
            BigDecimal bought = purchases.stream().map(Purchase::amount).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal paid = payments.stream().map(Payment::amount).reduce(BigDecimal.ZERO, BigDecimal::add);
            return bought.subtract(paid).max(BigDecimal.ZERO);
        }

        public BigDecimal availableLimit() {
            return creditLimit.subtract(debt()).max(BigDecimal.ZERO);
        }

        /** Monthly installments of every purchase, oldest first, with the payments laid on them in order. */
        public synchronized List<Installment> schedule() {
            List<Installment> due = new ArrayList<>();
            for (Purchase p : purchases) {
                BigDecimal part = p.amount().divide(BigDecimal.valueOf(p.months()), 2, RoundingMode.HALF_UP);
                for (int month = 1; month <= p.months(); month++) {
                    BigDecimal amount = month < p.months() ? part
                            : p.amount().subtract(part.multiply(BigDecimal.valueOf(p.months() - 1)));
                    due.add(new Installment(p.date().plusMonths(month), amount));
                }
            }
            due.sort((a, b) -> a.due().compareTo(b.due()));
            BigDecimal paid = payments.stream().map(Payment::amount).reduce(BigDecimal.ZERO, BigDecimal::add);
            List<Installment> left = new ArrayList<>();
            for (Installment i : due) {
                BigDecimal covered = paid.min(i.unpaid());
                paid = paid.subtract(covered);
                left.add(new Installment(i.due(), i.unpaid().subtract(covered)));
            }
            return left;
        }

        /** The first unpaid installment's date and what is due by then (overdue ones included); null when nothing is owed. */
        public Installment nextInstallment() {
            List<Installment> open = schedule().stream().filter(i -> i.unpaid().signum() > 0).toList();
            if (open.isEmpty()) {
                return null;
            }
            LocalDate date = open.get(0).due();
            BigDecimal amount = open.stream().filter(i -> !i.due().isAfter(date))
                    .map(Installment::unpaid).reduce(BigDecimal.ZERO, BigDecimal::add);
            return new Installment(date, amount);
        }
    }

    public static final class Confirmation {
        public final String token;
        public final String phone;
        public String code;
        public int sent = 1;
        /** The e-mail the code went to; null for an SMS code. */
        public String email;
        /** Wrong codes entered for it. */
        public int wrong;

        Confirmation(String token, String phone, String code) {
            this.token = token;
            this.phone = phone;
            this.code = code;
        }
    }

    public static final class Session {
        public final Client client;
        public String accessToken;
        public long expiresAt;
        public final String refreshToken;
        public final String deviceToken;
        public final String rememberToken;
        public final LocalDate confirmedAt = LocalDate.now();

        Session(Client client, String accessToken, long expiresAt, String refreshToken, String deviceToken, String rememberToken) {
            this.client = client;
            this.accessToken = accessToken;
            this.expiresAt = expiresAt;
            this.refreshToken = refreshToken;
            this.deviceToken = deviceToken;
            this.rememberToken = rememberToken;
        }
    }

    /** The promo codes the lender runs, by code, with what each gives: a client may enter each once (PromoCodeRoutes). */
    public final Map<String, String> promoOffers = new LinkedHashMap<>(Map.of("SPRING", "500 off the next purchase"));

    /** The documents a phone sign-in offers to accept. */
    public final List<Document> signUpDocuments = new ArrayList<>(List.of(
            new Document("offer", "Offer", "v2/auth/sign_up/documents/offer.pdf"),
            new Document("personal_data", "Consent to personal data processing", "v2/auth/sign_up/documents/personal_data.pdf")));

    /** The marketing documents a sign-up may show (MarketingConfig's modes). */
    public final List<Document> marketingDocuments = List.of(
            new Document("marketing-all", "Consent to marketing communications", "v2/auth/sign_up/documents/marketing-all.pdf"),
            new Document("marketing-consent", "Marketing consent", "v2/auth/sign_up/documents/marketing-consent.pdf"));

    /** A one-page PDF that shows the text. */
    static byte[] pdf(String text) {
        String content = "BT /F1 18 Tf 40 780 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private final Random random = new Random();
    private final List<Client> clients = new ArrayList<>();
    private final Map<String, Confirmation> confirmations = new LinkedHashMap<>();
    private final List<Session> sessions = new ArrayList<>();
    private Confirmation lastConfirmation;

    State() {
        LocalDate today = LocalDate.now();
        Client client = seed(new Client(), today);
        client.phone = "79001234567";
        client.registered = true;
        client.firstName = "Ivan";
        client.lastName = "Petrov";
        client.middleName = "Sergeevich";
        client.email = "ivan.petrov@mail.example";
        client.passport = "4510 123456";
        client.passportIssued = LocalDate.of(2015, 6, 1);
        client.birthDate = LocalDate.of(1990, 3, 5);
        client.certificates.add(new Certificate(giftCards.get(0), new BigDecimal("1000"), today.minusDays(5)));
        clients.add(client);
        // The accounts whose sign-in, recovery or purchase takes another path than the client's above.
        Client byEmail = account("79001234502", "Olga", "Smirnova", "4512 100002", today);
        byEmail.emailSignIn = true;
        byEmail.pin = "1357";
        account("79001234503", "Pavel", "Orlov", "4512 100003", today).oldPassword = "old-secret";
        Client noPurchases = account("79001234513", "Anna", "Volkova", "4512 100013", today);
        noPurchases.emailConfirmed = true;
        noPurchases.purchases.clear();
        noPurchases.payments.clear();
        account("79001234514", "Oleg", "Sokolov", "4512 100014", today).buysByCode = true;
        account("79001234515", "Irina", "Kuznetsova", "4512 100015", today).pin = "2580";
    }

    /** A registered client with the sample data, its e-mail made of its names. */
    private Client account(String phone, String firstName, String lastName, String passport, LocalDate today) {
        Client client = seed(new Client(), today);
        client.phone = phone;
        client.registered = true;
        client.firstName = firstName;
        client.lastName = lastName;
        client.email = (firstName + "." + lastName + "@mail.example").toLowerCase();
        client.passport = passport;
        client.passportIssued = LocalDate.of(2016, 4, 1);
        client.birthDate = LocalDate.of(1988, 7, 12);
        clients.add(client);
        return client;
    }

    private static Client seed(Client client, LocalDate today) {
        client.kycVerified = true;
        client.creditLimit = new BigDecimal("30000");
        client.products.add(new Product("virtual_card", false));
        client.products.add(new Product("mobile", false));
        client.products.add(new Product("home", false));
        client.products.add(new Product("gift_card", false));
        client.products.add(new Product("cash", true));
        client.products.add(new Product("limit_increase", false));
        client.products.add(new Product("mobile_extended", false));
        client.products.add(new Product("sms", false));
        client.products.add(new Product("credit_rating", false));
        client.products.add(new Product("stretch", false));
        client.products.add(new Product("referral", false));
        client.products.add(new Product("gift", false));
        client.products.add(new Product("billing_shift", false));
        client.creditReports.add(new CreditReport(2, today.minusDays(3), false));
        client.creditReports.add(new CreditReport(1, today.minusMonths(6), false));
        client.creditReports.get(1).paid = true;
        client.purchases.add(new Purchase(UUID.randomUUID().toString(), "Electronics shop", new BigDecimal("12000"), 6, today.minusDays(40)));
        client.purchases.add(new Purchase(UUID.randomUUID().toString(), "Clothes shop", new BigDecimal("3000"), 3, today.minusDays(10)));
        client.payments.add(new Payment(UUID.randomUUID().toString(), new BigDecimal("2000"), today.minusDays(9)));
        client.documents.add(new Document("credit_facility_agreement", "Credit facility agreement", "documents/credit_facility_agreement.pdf"));
        client.bankCards.add(new BankCard(101, "visa", "4276 **** **** 1234", true));
        client.promoCodes.add(new PromoCode(1, "WELCOME", "No fee on the first payment", today.plusMonths(1), "enabled", today.minusDays(30)));
        return client;
    }

    /** Every client's purchases: the choices of the recovery quiz. */
    public synchronized List<Purchase> allPurchases() {
        return clients.stream().flatMap(c -> c.purchases.stream()).toList();
    }

    /** Digits only, so "+7 900 123-45-67" and "79001234567" are one phone. */
    static String normalizePhone(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    public synchronized Client clientByPhone(String phone) {
        String digits = normalizePhone(phone);
        return clients.stream().filter(c -> digits.equals(c.phone)).findFirst().orElse(null);
    }

    /** A phone the server does not know yet becomes an unregistered client without a limit. */
    synchronized Client clientOrNew(String phone) {
        Client client = clientByPhone(phone);
        if (client == null) {
            client = new Client();
            client.phone = normalizePhone(phone);
            clients.add(client);
        }
        return client;
    }

    synchronized Client newDemoClient() {
        Client client = seed(new Client(), LocalDate.now());
        client.demo = true;
        client.registered = true;
        client.firstName = "Demo";
        client.lastName = "User";
        return client;
    }

    /** Starts a confirmation of the phone and "sends" its code (printed, and kept for codeFor). */
    synchronized Confirmation startConfirmation(String phone) {
        Confirmation c = new Confirmation(token(normalizePhone(phone), 600), normalizePhone(phone), newCode());
        confirmations.put(c.token, c);
        lastConfirmation = c;
        System.out.println("stub server: SMS to +" + c.phone + ": code " + c.code);
        return c;
    }

    /** A registered client other than the given one whose passport has the same digits, or null. */
    synchronized Client registeredByPassport(String passport, Client other) {
        String digits = passport == null ? "" : passport.replaceAll("\\D", "");
        return clients.stream().filter(c -> c != other && c.registered && c.passport != null && !digits.isEmpty()
                && digits.equals(c.passport.replaceAll("\\D", ""))).findFirst().orElse(null);
    }

    /** The client of an open session with this e-mail (a demo session's client too), or null. */
    public synchronized Client sessionClientByEmail(String email) {
        return sessions.stream().map(s -> s.client).filter(c -> c.email != null && c.email.equalsIgnoreCase(email))
                .findFirst().orElse(null);
    }

    public synchronized Client clientByEmail(String email) {
        return clients.stream().filter(c -> c.email != null && c.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    /** Starts a confirmation of the client's e-mail and "sends" its code (printed, and kept for codeForEmail). */
    synchronized Confirmation startEmailConfirmation(Client client) {
        Confirmation c = new Confirmation(token(client.guid, 600), client.phone, newCode());
        c.email = client.email;
        confirmations.put(c.token, c);
        lastConfirmation = c;
        System.out.println("stub server: e-mail to " + c.email + ": code " + c.code);
        return c;
    }

    /** Starts a confirmation of a new e-mail of the client and "sends" its code there (kept for codeForEmail). */
    synchronized Confirmation startEmailChange(Client client, String email) {
        Confirmation c = new Confirmation(token(client.guid, 600), client.phone, newCode());
        c.email = email;
        confirmations.put(c.token, c);
        System.out.println("stub server: e-mail to " + email + ": code " + c.code);
        return c;
    }

    /** The code last sent to the e-mail, as the user would read it from the letter; null if none is pending. */
    public synchronized String codeForEmail(String email) {
        return confirmations.values().stream().filter(c -> email.equalsIgnoreCase(c.email))
                .reduce((a, b) -> b).map(c -> c.code).orElse(null);
    }

    /** The confirmation named by the token the client holds, else the latest one started. */
    synchronized Confirmation confirmation(String token) {
        Confirmation c = token == null ? null : confirmations.get(token);
        return c != null ? c : lastConfirmation;
    }

    synchronized void resend(Confirmation c) {
        c.code = newCode();
        c.sent++;
        System.out.println("stub server: SMS to +" + c.phone + ": code " + c.code + " (sent " + c.sent + " times)");
    }

    synchronized void finish(Confirmation c) {
        confirmations.remove(c.token);
        if (lastConfirmation == c) {
            lastConfirmation = null;
        }
    }

    /** Access recoveries by a new phone number: the sign-in confirmation's token -> the new number's confirmation. */
    private final Map<String, Confirmation> phoneRecoveries = new LinkedHashMap<>();

    /** Starts the confirmation of the new number of the client signing in, and "sends" its code. */
    synchronized Confirmation startPhoneRecovery(Confirmation signIn, String newPhone) {
        Confirmation c = new Confirmation(token(normalizePhone(newPhone), 600), normalizePhone(newPhone), newCode());
        confirmations.put(c.token, c);
        phoneRecoveries.put(signIn.token, c);
        System.out.println("stub server: SMS to +" + c.phone + ": code " + c.code);
        return c;
    }

    synchronized Confirmation phoneRecovery(Confirmation signIn) {
        return phoneRecoveries.get(signIn.token);
    }

    /** The client of the sign-in keeps its account under the new, confirmed number. */
    synchronized void finishPhoneRecovery(Confirmation signIn, Confirmation recovery) {
        clientOrNew(signIn.phone).phone = recovery.phone;
        phoneRecoveries.remove(signIn.token);
        finish(recovery);
        finish(signIn);
    }

    /** Access recoveries by e-mail: the sign-in confirmation's token -> the code sent to the client's e-mail. */
    private final Map<String, Confirmation> emailRecoveries = new LinkedHashMap<>();
    /** The sign-ins whose client proved itself by the e-mail code and may set a new PIN code. */
    private final java.util.Set<String> recovered = new java.util.HashSet<>();

    /** Sends a code to the e-mail of the client signing in (kept for codeForEmail). */
    synchronized Confirmation startEmailRecovery(Confirmation signIn, Client client) {
        Confirmation c = new Confirmation(token(client.guid, 600), client.phone, newCode());
        c.email = client.email;
        confirmations.put(c.token, c);
        emailRecoveries.put(signIn.token, c);
        System.out.println("stub server: e-mail to " + c.email + ": code " + c.code);
        return c;
    }

    synchronized Confirmation emailRecovery(Confirmation signIn) {
        return emailRecoveries.get(signIn.token);
    }

    /** The e-mail code was right: the client's e-mail is confirmed and it may set a new PIN code. */
    synchronized void finishEmailRecovery(Confirmation signIn, Confirmation recovery) {
        clientOrNew(signIn.phone).emailConfirmed = true;
        emailRecoveries.remove(signIn.token);
        recovered.add(signIn.token);
        finish(recovery);
    }

    /** The quiz answered: the client signing in may set a new PIN code (v2/auth/recovery/password). */
    synchronized void finishQuizRecovery(Confirmation signIn) {
        recovered.add(signIn.token);
    }

    synchronized boolean recovered(Confirmation signIn) {
        return recovered.contains(signIn.token);
    }

    /** The code last sent to the phone, as the user would read it from the SMS (a sign-in's, else the last one-time code of its client); null if none is pending. */
    public synchronized String codeFor(String phone) {
        String digits = normalizePhone(phone);
        Client client = clientByPhone(digits);
        return confirmations.values().stream().filter(c -> c.email == null && c.phone.equals(digits))
                .reduce((a, b) -> b).map(c -> c.code)
                .orElse(client == null ? null : client.otps.values().stream().reduce((a, b) -> b).orElse(null));
    }

    public synchronized Session openSession(Client client) {
        String subject = client.guid;
        Session s = new Session(client, token(subject, ACCESS_SECONDS), now() + ACCESS_SECONDS,
                token(subject, LONG_SECONDS), token(subject, LONG_SECONDS), token(subject, LONG_SECONDS));
        sessions.add(s);
        return s;
    }

    /** The session whose access token is given and still valid; null otherwise. */
    synchronized Session sessionByAccess(String accessToken) {
        return sessions.stream().filter(s -> s.accessToken.equals(accessToken) && s.expiresAt > now())
                .findFirst().orElse(null);
    }

    /** The session of the device token, else null. */
    synchronized Session sessionByDevice(String deviceToken) {
        return sessions.stream().filter(s -> s.deviceToken.equals(deviceToken)).findFirst().orElse(null);
    }

    /** A new access token for the session holding the device token, or the refresh token; the old one stops working. */
    synchronized Session refresh(String deviceToken, String refreshToken) {
        Session s = sessions.stream()
                .filter(x -> x.deviceToken.equals(deviceToken) || x.refreshToken.equals(refreshToken))
                .findFirst().orElse(null);
        if (s != null) {
            s.accessToken = token(s.client.guid, ACCESS_SECONDS);
            s.expiresAt = now() + ACCESS_SECONDS;
        }
        return s;
    }

    /** Sends the client a one-time code for what the key names (OtpRoutes) and gives the code. */
    public synchronized String sendOtp(Client client, String key) {
        String code = newCode();
        synchronized (client) {
            client.otps.put(key, code);
        }
        return code;
    }

    synchronized String code() {
        return newCode();
    }

    private String newCode() {
        return String.format("%04d", random.nextInt(10000));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A JWT-shaped token whose payload carries "exp", which the app reads to tell whether it expired. */
    private String token(String subject, long seconds) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = "{\"sub\":\"" + subject + "\",\"exp\":" + (now() + seconds) + ",\"jti\":\"" + UUID.randomUUID() + "\"}";
        return header + "." + b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".stub";
    }
}
