package stubs.server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

/**
 * The sign-up endpoints of RegistrationApi (app/login/api): the new client's profile, the code sent to its
 * e-mail, the scoring that sets its limit, and the documents it signs. The phone steps (v2/auth,
 * v2/auth/confirmation) and the PIN code (v2/auth/sign_up/password) are AuthRoutes'.
 * Answers are RegistrationInfoNetwork {children, next_step}.
 */
final class RegistrationRoutes {

    private RegistrationRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("POST", "/v2/auth/sign_up", call -> signUp(state, call));
        server.route("POST", "/v2/auth/sign_up/email/confirmation", call -> confirmEmail(state, call, "confirmation_code"));
        server.route("POST", "/v2/auth/sign_up/email/confirmation/resend", call -> resendEmail(state, call));
        // The sign-up v2 form: the same profile, confirmed by the link sent to the e-mail (its token is the code).
        server.route("POST", "/v2/auth/sign_up/deeplink", call -> signUp(state, call));
        server.route("POST", "/v2/auth/sign_up/deeplink/email/confirmation", call -> confirmEmail(state, call, "token"));
        server.route("POST", "/v2/auth/sign_up/deeplink/email/confirmation/resend", call -> resendEmail(state, call));
        server.route("POST", "/registration/confirmation/resend", call -> resendPhone(state, call));
        server.route("GET", "/v2/auth/sign_up/scoring/info", call -> scoringInfo(state, call));
        server.route("POST", "/v2/auth/sign_up/scoring", call -> scoring(state, call));
        server.route("GET", "/v2/auth/permissions", call -> permissions(state, call));
        server.route("GET", "/v2/auth/sign_up/documents", call -> documents(state));
        server.route("GET", "/v2/auth/sign_up/documents/{file}", call -> download(state, call));
        server.route("GET", "/v2/kyc/new", call -> kycNew(state, call));
        server.route("POST", "/v2/kyc", call -> kyc(state, call));
    }

    /** The limit a scored client gets. */
    static final BigDecimal SCORED_LIMIT = new BigDecimal("15000");

    private static State.Session session(State state, Call call) {
        State.Session session = state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "invalid_token", "Sign in again");
        }
        return session;
    }

    /** Body ClientInfoRequest: the profile of the client being registered; a code goes to its e-mail next. */
    private static Object signUp(State state, Call call) {
        State.Session session = session(state, call);
        String firstName = call.string("first_name");
        String lastName = call.string("last_name");
        String email = call.string("email");
        if (firstName == null || firstName.isBlank()) {
            throw new ApiError(422, "first_name", "blank", "Enter your name");
        }
        if (lastName == null || lastName.isBlank()) {
            throw new ApiError(422, "last_name", "blank", "Enter your last name");
        }
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(422, "email", "invalid", "Enter a valid e-mail");
        }
        if (call.string("email_confirmation") != null && !email.equalsIgnoreCase(call.string("email_confirmation"))) {
            throw new ApiError(422, "email_confirmation", "confirmation", "The e-mails do not match");
        }
        State.Client client = session.client;
        // An e-mail of a client the server already knows: that client recovers the account by the e-mail instead.
        State.Client known = state.clientByEmail(email.trim());
        if (known != null && known != client) {
            return info(session, "recovery_email_confirmation");
        }
        synchronized (state) {
            client.firstName = firstName.trim();
            client.lastName = lastName.trim();
            client.middleName = call.string("middle_name");
            client.email = email.trim();
            client.passport = call.string("passport_series_number");
            client.birthDate = date(call.string("birth_date"));
            client.passportIssued = date(call.string("passport_issue_date"));
        }
        State.Confirmation confirmation = state.startEmailConfirmation(client);
        signUpEmails.put(session.accessToken, confirmation);
        return info(session, "registration_email_confirmation");
    }

    /** Sign-up e-mail codes by the session they confirm. */
    private static final Map<String, State.Confirmation> signUpEmails = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Body SmsCodeRequest {confirmation_code} (or the e-mail link's query token): the code sent to the new client's e-mail; scoring comes next. */
    private static Object confirmEmail(State state, Call call, String codeKey) {
        State.Session session = session(state, call);
        State.Confirmation confirmation = signUpEmails.get(session.accessToken);
        if (confirmation == null) {
            throw new ApiError(422, "base", "not_found", "No e-mail confirmation in progress");
        }
        if (!confirmation.code.equals(call.string(codeKey))) {
            throw new ApiError(422, "confirmation_code", "invalid", "Invalid confirmation code");
        }
        signUpEmails.remove(session.accessToken);
        state.finish(confirmation);
        synchronized (state) {
            session.client.emailConfirmed = true;
        }
        return info(session, "registration_scoring");
    }

    private static Object resendEmail(State state, Call call) {
        State.Confirmation confirmation = signUpEmails.get(session(state, call).accessToken);
        if (confirmation == null) {
            throw new ApiError(422, "base", "not_found", "No e-mail confirmation in progress");
        }
        state.resend(confirmation);
        return null;
    }

    /** A new SMS code for the phone confirmation in progress. */
    private static Object resendPhone(State state, Call call) {
        State.Confirmation confirmation = state.confirmation(call.bearer());
        if (confirmation == null) {
            throw new ApiError(422, "base", "not_found", "No confirmation in progress, request a new code");
        }
        state.resend(confirmation);
        return null;
    }

    /** Where the registration stands: scoring until the client is scored, then the PIN code. */
    private static Object scoringInfo(State state, Call call) {
        State.Session session = session(state, call);
        State.Client client = session.client;
        if (!client.emailConfirmed) {
            return info(session, "registration_email_confirmation");
        }
        return info(session, client.registered ? "registration_password" : "registration_scoring");
    }

    /** Body ProviderDataRequest: scores the client, who then has a limit and is registered, unless its passport is another client's. */
    private static Object scoring(State state, Call call) {
        State.Session session = session(state, call);
        State.Client client = session.client;
        if (client.firstName == null || !client.emailConfirmed) {
            throw new ApiError(422, "base", "not_allowed", "Fill in the profile and confirm the e-mail first");
        }
        // A passport that another client already registered with: the scoring rejects this one.
        if (state.registeredByPassport(client.passport, client) != null) {
            throw new ApiError(422, "base", "rejected", "The scoring has declined the application");
        }
        synchronized (state) {
            client.registered = true;
            client.creditLimit = SCORED_LIMIT;
        }
        return null;
    }

    /** The permissions the app asks for before scoring. */
    private static Object permissions(State state, Call call) {
        session(state, call);
        return List.of("location", "contacts", "photos");
    }

    /** RegistrationDocumentNetwork {kind, title, url} of each document a new client signs. */
    private static Object documents(State state) {
        List<Object> list = new ArrayList<>();
        for (State.Document d : state.signUpDocuments) {
            list.add(Map.of("kind", d.kind(), "title", d.title(), "url", "/" + d.path()));
        }
        return list;
    }

    /** The PDF of a sign-up or marketing document ({kind}.pdf), a page with its title. */
    private static byte[] download(State state, Call call) {
        String path = call.path().substring(1);
        State.Document d = java.util.stream.Stream.concat(state.signUpDocuments.stream(), state.marketingDocuments.stream())
                .filter(doc -> doc.path().equals(path)).findFirst()
                .orElseThrow(() -> new ApiError(404, "base", "not_found", "No such document"));
        return State.pdf(d.title());
    }

    /** The KYC photo kinds (PassportPhotoRequest fields) with the title a card shows. */
    private static final Map<String, String> KYC_KINDS = Map.of(
            "name", "Passport: the page with the photo", "living_addr", "Passport: the registration page",
            "client_with_passport", "You with the passport");

    /** PassportPhotoNetwork {description, kind, title} of each photo the client has not sent yet. */
    private static Object kycNew(State state, Call call) {
        State.Client client = session(state, call).client;
        List<Object> list = new ArrayList<>();
        synchronized (client) {
            for (Map.Entry<String, String> kind : new java.util.TreeMap<>(KYC_KINDS).entrySet()) {
                if (!client.kycPhotos.containsKey(kind.getKey())) {
                    list.add(Map.of("description", "Take a clear photo", "kind", kind.getKey(), "title", kind.getValue()));
                }
            }
        }
        return list;
    }

    /** Body PassportPhotoRequest {name, living_addr, client_with_passport, page_19_photo}: the photos asked for, Base64. */
    private static Object kyc(State state, Call call) {
        State.Client client = session(state, call).client;
        synchronized (client) {
            for (String kind : KYC_KINDS.keySet()) {
                String photo = call.string(kind);
                if (photo != null && !photo.isBlank()) {
                    client.kycPhotos.put(kind, photo);
                }
            }
            client.kycVerified = client.kycPhotos.keySet().containsAll(KYC_KINDS.keySet());
        }
        return null;
    }

    private static Map<String, Object> info(State.Session session, String nextStep) {
        Map<String, Object> object = new LinkedHashMap<>();
        object.put("access_token", session.accessToken);
        object.put("refresh_token", session.refreshToken);
        object.put("client_guid", session.client.guid);
        object.put("device_token", session.deviceToken);
        // RegistrationInfoNetwork's child (login Object): the client's phone and, once registered, its limit.
        object.put("mobile_phone", session.client.phone != null ? session.client.phone : ""); // a demo client has none
        object.put("client_limit", session.client.registered ? session.client.creditLimit : null);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("children", Map.of("type", "session", "object", object));
        answer.put("next_step", nextStep);
        return answer;
    }

    private static LocalDate date(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        try {
            // ISO, or the forms' DD.MM.YYYY (the sign-up v2 form sends its dates so).
            return text.trim().matches("\\d{2}\\.\\d{2}\\.\\d{4}")
                    ? LocalDate.parse(text.trim(), java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))
                    : LocalDate.parse(text.trim());
        } catch (RuntimeException e) {
            throw new ApiError(422, "birth_date", "invalid", "Enter a valid date");
        }
    }
}
