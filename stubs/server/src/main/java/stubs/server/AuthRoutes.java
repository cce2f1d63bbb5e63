/*
 * Stands in for the backend's sign-in endpoints: AuthApi v2/auth, v2/auth/confirmation,
 * v2/auth/confirmation/resend, v2/auth/email, v2/auth/email/confirmation, v2/auth/email/confirmation/resend,
 * /v2/auth/demo; PhoneAuthApi rest_mob/v2/auth; PasswordTokenApi
 * /v2/auth/refresh; AuthApi /v2/auth/sign_in/password; RecoveryQuizApi v2/auth/recovery/quiz(/answers) (app/login/api). Answers in the shapes of PhoneValidateNetwork,
 * /v2/auth/refresh; AuthApi /v2/auth/sign_in/password, /v2/auth/recovery/email (+/confirm, /resend), recovery/simple
 * (+/confirmation, /resend), recovery/password; RecoveryQuizApi GET v2/auth/recovery/info (app/login/api). Answers in the shapes of PhoneValidateNetwork,
 * SessionNetworkResponse and AuthPasswordNetwork (children.object = SessionNetwork), with
 * next_step in the @Json names of the app's ScreensAuthNetwork (snake_case).
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.time.Instant;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("POST", "/v2/auth", call -> signInByPhone(state, call));
        server.route("POST", "/rest_mob/v2/auth", call -> signInByPhone(state, call));
        server.route("POST", "/v2/auth/confirmation", call -> confirm(state, call));
        server.route("POST", "/v2/auth/confirmation/resend", call -> resend(state, call));
        server.route("POST", "/v2/auth/email", call -> signInByEmail(state, call));
        server.route("POST", "/v2/auth/email/confirmation", call -> confirmEmail(state, call));
        server.route("POST", "/v2/auth/email/confirmation/resend", call -> resend(state, call));
        server.route("POST", "/v2/auth/demo", call -> demo(state));
        server.route("PUT", "/v2/auth/refresh", call -> refresh(state, call));
        server.route("POST", "/v2/auth/password", call -> signInWithPin(state, call));
        server.route("POST", "/v2/auth/sign_up/password", call -> createPin(state, call));
        server.route("POST", "/v2/auth/recovery/email", call -> recoveryEmail(state, call));
        server.route("POST", "/v2/auth/recovery/phone", call -> recoveryPhone(state, call));
        server.route("POST", "/v2/auth/recovery/email/confirm", call -> recoveryEmailConfirm(state, call, "recovery_phone"));
        server.route("POST", "/v2/auth/recovery/email/confirm/resend", call -> recoveryEmailResend(state, call));
        server.route("POST", "/v2/auth/recovery/simple", call -> recoverySimple(state, call));
        server.route("POST", "/v2/auth/recovery/simple/confirmation", call -> recoveryEmailConfirm(state, call, "recovery_password_setup"));
        server.route("POST", "/v2/auth/recovery/simple/confirmation/resend", call -> recoveryEmailResend(state, call));
        server.route("GET", "/v2/auth/recovery/info", call -> recoveryInfo(state, call));
        server.route("POST", "/v2/auth/recovery/password", call -> recoveryPassword(state, call));
        server.route("POST", "/v2/auth/recovery/phone/confirm", call -> recoveryPhoneConfirm(state, call));
        server.route("POST", "/v2/auth/recovery/phone/confirm/resend", call -> recoveryPhoneResend(state, call));
        server.route("PUT", "/profile/password", call -> changePin(state, call));
        server.route("POST", "/email_change_request", call -> emailChange(state, call));
        server.route("POST", "/email_change_request/confirmation/resend", call -> emailChangeResend(state, call));
        server.route("POST", "/email_change_request/confirmation", call -> emailChangeConfirm(state, call));
        server.route("POST", "/v2/auth/recovery/quiz", call -> recoveryQuiz(state, call));
        server.route("POST", "/v2/auth/recovery/quiz/answers", call -> recoveryQuizAnswers(state, call));
        server.route("POST", "/v2/auth/sign_in/password", call -> signInWithOldPassword(state, call));
    }

    /** Body MobilePhoneRequest {mobile_phone, referral_promo_code}: starts a confirmation and sends its code. */
    private static Object signInByPhone(State state, Call call) {
        String phone = State.normalizePhone(call.string("mobile_phone"));
        if (phone.length() < 10) {
            throw new ApiError(422, "mobile_phone", "invalid", "Enter a valid phone number");
        }
        State.Client client = state.clientOrNew(phone);
        State.Confirmation confirmation = state.startConfirmation(phone);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("mobile_phone", client.phone);
        answer.put("mobile_phone_confirmed", false);
        answer.put("next_step", client.registered ? "phone_confirmation" : "registration_phone_confirmation");
        answer.put("token", confirmation.token);
        answer.put("available_documents", state.signUpDocuments.stream()
                .map(d -> Map.of("kind", d.kind(), "title", d.title(), "url", "/" + d.path()))
                .toList());
        return answer;
    }

    /** Body SmsCodeRequest {confirmation_code}: the right code opens a session, a wrong one is refused. */
    private static Object confirm(State state, Call call) {
        State.Confirmation confirmation = state.confirmation(call.bearer());
        if (confirmation == null) {
            throw new ApiError(422, "base", "not_found", "No confirmation in progress, request a new code");
        }
        if (!confirmation.code.equals(call.string("confirmation_code"))) {
            throw new ApiError(422, "confirmation_code", "invalid", "Invalid confirmation code");
        }
        state.finish(confirmation);
        State.Client client = state.clientOrNew(confirmation.phone);
        if (client.registered && client.emailSignIn) {
            // The phone alone does not open a session: the client confirms the sign-in by e-mail next.
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("mobile_phone", client.phone);
            answer.put("mobile_phone_confirmed", true);
            answer.put("next_step", "sign_in_email_input");
            answer.put("token", confirmation.token);
            return answer;
        }
        State.Session session = state.openSession(client);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("mobile_phone", client.phone);
        answer.put("mobile_phone_confirmed", true);
        // A client without a PIN code creates it next (registration_password).
        answer.put("next_step", !client.registered ? "registration" : client.pin == null
                ? client.oldPassword != null ? "sign_in_old_password" : "registration_password" : "password_input");
        answer.put("token", session.accessToken);
        answer.put("children", children(session));
        return answer;
    }

    /** Body EmailRequest {email}: the client with this e-mail gets a code there (PhoneValidateNetwork). */
    private static Object signInByEmail(State state, Call call) {
        String email = call.string("email");
        State.Client client = email == null ? null : state.clientByEmail(email.trim());
        if (client == null) {
            throw new ApiError(422, "email", "not_found", "No client with this e-mail");
        }
        State.Confirmation confirmation = state.startEmailConfirmation(client);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("mobile_phone", client.phone);
        answer.put("mobile_phone_confirmed", true);
        answer.put("next_step", "sign_in_email_confirmation");
        answer.put("token", confirmation.token);
        return answer;
    }

    /** Body SmsCodeRequest {confirmation_code}: the code sent to the e-mail opens a session (AuthPasswordNetwork). */
    private static Object confirmEmail(State state, Call call) {
        State.Confirmation confirmation = state.confirmation(call.bearer());
        if (confirmation == null || confirmation.email == null) {
            throw new ApiError(422, "base", "not_found", "No confirmation in progress, request a new code");
        }
        if (!confirmation.code.equals(call.string("confirmation_code"))) {
            // The third wrong code ends the confirmation.
            if (++confirmation.wrong >= PIN_ATTEMPTS) {
                state.finish(confirmation);
                throw new ApiError(422, "base", "locked_for", "Too many attempts, try again later");
            }
            throw new ApiError(422, "confirmation_code", "invalid", "Invalid confirmation code");
        }
        state.finish(confirmation);
        State.Client client = state.clientByEmail(confirmation.email);
        return authPassword(state.openSession(client), client.pin == null ? "registration_password" : "dashboard");
    }

    /** No body: a new code for the confirmation in progress. */
    private static Object resend(State state, Call call) {
        State.Confirmation confirmation = state.confirmation(call.bearer());
        if (confirmation == null) {
            throw new ApiError(422, "base", "not_found", "No confirmation in progress, request a new code");
        }
        state.resend(confirmation);
        return null;
    }

    /** A session of a fresh demo client with the sample data. */
    private static Object demo(State state) {
        State.Session session = state.openSession(state.newDemoClient());
        return authPassword(session, "demo_mode");
    }

    /**
     * Body DeviceToken {device_token}, or RefreshTokenRequest {access_token, refresh_token,
     * remember_token}: a new access token; unknown tokens get the 400 "refresh_token" error that
     * makes the app end the session.
     */
    private static Object refresh(State state, Call call) {
        State.Session session = state.refresh(call.string("device_token"), call.string("refresh_token"));
        if (session == null) {
            throw new ApiError(400, "refresh_token", "invalid_token", "Session expired, sign in again");
        }
        return authPassword(session, "dashboard");
    }

    static final int PIN_ATTEMPTS = 3;

    /**
     * Body CredentialsParams {password, remember_device, device_token}: the PIN code unlocks the
     * device's session (by its device token, else, on a device that has none yet, by the access token
     * of the phone's confirmation) with a new access token; a wrong one is refused, and the third in a
     * row locks the PIN ("locked_for").
     */
    private static Object signInWithPin(State state, Call call) {
        State.Session session = call.string("device_token") != null
                ? state.sessionByDevice(call.string("device_token")) : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(400, "refresh_token", "invalid_token", "Session expired, sign in again");
        }
        State.Client client = session.client;
        synchronized (state) {
            if (client.wrongPins >= PIN_ATTEMPTS) {
                throw new ApiError(422, "password", "locked_for", "Too many attempts, restore access");
            }
            if (client.pin == null || !client.pin.equals(call.string("password"))) {
                client.wrongPins++;
                throw new ApiError(422, "password", client.wrongPins >= PIN_ATTEMPTS ? "locked_for" : "invalid",
                        "Wrong PIN code, attempts left: " + (PIN_ATTEMPTS - client.wrongPins));
            }
            client.wrongPins = 0;
        }
        return authPassword(state.refresh(session.deviceToken, null), "dashboard");
    }

    /** Body SignInOldPasswordRequest {password}: the signed-in client's old password, refused when wrong. */
    private static Object signInWithOldPassword(State state, Call call) {
        State.Session session = state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "invalid_token", "Sign in again");
        }
        if (session.client.oldPassword == null || !session.client.oldPassword.equals(call.string("password"))) {
            throw new ApiError(422, "password", "invalid", "Wrong password");
        }
        return null;
    }

    /** Body CreatePasswordRequest {password, password_confirmation}: sets the signed-in client's PIN code. */
    private static Object createPin(State state, Call call) {
        State.Session session = state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "invalid_token", "Sign in again");
        }
        String pin = call.string("password");
        if (pin == null || !pin.matches("\\d{4}") || !pin.equals(call.string("password_confirmation"))) {
            throw new ApiError(422, "password", "invalid", "The PIN code must be 4 digits, entered twice");
        }
        synchronized (state) {
            session.client.pin = pin;
            session.client.wrongPins = 0;
        }
        return authPassword(session, "dashboard");
    }

    /**
     * Body EmailRequest {email}: the client signing in without access to its phone proves it by its
     * e-mail and gives a new number next (PhoneValidateNetwork); another e-mail is refused.
     */
    private static Object recoveryEmail(State state, Call call) {
        State.Confirmation signIn = state.confirmation(call.bearer());
        if (signIn == null) {
            throw new ApiError(422, "base", "not_found", "No sign-in in progress, enter your phone number again");
        }
        State.Client client = state.clientByPhone(signIn.phone);
        String email = call.string("email");
        if (client == null || client.email == null || email == null || !client.email.equalsIgnoreCase(email.trim())) {
            throw new ApiError(422, "email", "not_found", "This e-mail does not belong to the account");
        }
        // A confirmed e-mail gets the code of a simple recovery (a new PIN code) next; another one is confirmed by a
        // code first, and the account then moves to a new number.
        if (!client.emailConfirmed) {
            state.startEmailRecovery(signIn, client);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("mobile_phone", client.phone);
        answer.put("mobile_phone_confirmed", false);
        answer.put("next_step", client.emailConfirmed ? "recovery_password_setup" : "recovery_email_confirmation");
        answer.put("token", signIn.token);
        return answer;
    }

    /** The confirmation of the code sent to the e-mail of the client signing in. */
    private static State.Confirmation emailRecovery(State state, Call call) {
        State.Confirmation signIn = state.confirmation(call.bearer());
        State.Confirmation recovery = signIn == null ? null : state.emailRecovery(signIn);
        if (recovery == null) {
            throw new ApiError(422, "base", "not_found", "No code was sent to the e-mail, start the recovery again");
        }
        return recovery;
    }

    /** Body SmsCodeRequest {confirmation_code}: the code sent to the e-mail (AuthNetwork, the next step). */
    private static Object recoveryEmailConfirm(State state, Call call, String nextStep) {
        State.Confirmation signIn = state.confirmation(call.bearer());
        State.Confirmation recovery = emailRecovery(state, call);
        if (!recovery.code.equals(call.string("confirmation_code"))) {
            throw new ApiError(422, "confirmation_code", "invalid", "Invalid confirmation code");
        }
        state.finishEmailRecovery(signIn, recovery);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("mobile_phone", recovery.phone);
        answer.put("next_step", nextStep);
        return answer;
    }

    /** No body: a new code to the e-mail. */
    private static Object recoveryEmailResend(State state, Call call) {
        state.resend(emailRecovery(state, call));
        return null;
    }

    /** No body: a code to the e-mail of the client signing in (AuthRecoveryNetwork, children.object.send_to). */
    private static Object recoverySimple(State state, Call call) {
        State.Confirmation signIn = state.confirmation(call.bearer());
        State.Client client = signIn == null ? null : state.clientByPhone(signIn.phone);
        if (client == null || client.email == null) {
            throw new ApiError(422, "base", "not_found", "The account has no e-mail to send a code to");
        }
        State.Confirmation recovery = state.startEmailRecovery(signIn, client);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("children", Map.of("object", Map.of("send_to", recovery.email)));
        answer.put("mobile_phone", client.phone);
        answer.put("next_step", "simple_recovery_confirmation");
        return answer;
    }

    /** No body: AvailableRecoveriesNetwork, the ways the client signing in can prove itself. */
    private static Object recoveryInfo(State state, Call call) {
        State.Confirmation signIn = state.confirmation(call.bearer());
        State.Client client = signIn == null ? null : state.clientByPhone(signIn.phone);
        if (client == null) {
            throw new ApiError(422, "base", "not_found", "No sign-in in progress, enter your phone number again");
        }
        List<String> recoveries = new java.util.ArrayList<>();
        if (client.email != null) {
            recoveries.add("simple");
        }
        if (!client.purchases.isEmpty()) {
            recoveries.add("quiz");
        }
        return Map.of("available_recoveries", recoveries.isEmpty() ? List.of("unsupported") : recoveries);
    }

    /** Body CreatePasswordRequest {password, password_confirmation}: the new PIN code of a client that proved itself. */
    private static Object recoveryPassword(State state, Call call) {
        State.Confirmation signIn = state.confirmation(call.bearer());
        if (signIn == null || !state.recovered(signIn)) {
            throw new ApiError(422, "base", "not_found", "Confirm the e-mail first");
        }
        String pin = call.string("password");
        if (pin == null || !pin.matches("\\d{4}") || !pin.equals(call.string("password_confirmation"))) {
            throw new ApiError(422, "password", "invalid", "The PIN code must be 4 digits, entered twice");
        }
        State.Client client = state.clientByPhone(signIn.phone);
        synchronized (state) {
            client.pin = pin;
            client.wrongPins = 0;
        }
        state.finish(signIn);
        return authPassword(state.openSession(client), "dashboard");
    }

    /**
     * Body RecoveryPhoneRequest {mobile_phone}: the client signing in without access to its phone
     * gives a new number; its code goes to that number. A number of another client is refused.
     */
    private static Object recoveryPhone(State state, Call call) {
        State.Confirmation signIn = state.confirmation(call.bearer());
        if (signIn == null) {
            throw new ApiError(422, "base", "not_found", "No sign-in in progress, enter your phone number again");
        }
        String phone = State.normalizePhone(call.string("mobile_phone"));
        if (phone.length() != 11) {
            throw new ApiError(422, "mobile_phone", "invalid", "Enter a valid phone number");
        }
        State.Client owner = state.clientByPhone(phone);
        if (owner != null && !phone.equals(signIn.phone)) {
            throw new ApiError(422, "mobile_phone", "taken", "This phone number belongs to another account");
        }
        state.startPhoneRecovery(signIn, phone);
        return null;
    }

    /** Body SmsCodeRequest {confirmation_code}: the code sent to the new number moves the account to it. */
    private static Object recoveryPhoneConfirm(State state, Call call) {
        State.Confirmation signIn = state.confirmation(call.bearer());
        State.Confirmation recovery = signIn == null ? null : state.phoneRecovery(signIn);
        if (recovery == null) {
            throw new ApiError(422, "base", "not_found", "No new phone number to confirm, enter it again");
        }
        if (!recovery.code.equals(call.string("confirmation_code"))) {
            throw new ApiError(422, "confirmation_code", "invalid", "Invalid confirmation code");
        }
        state.finishPhoneRecovery(signIn, recovery);
        return null;
    }

    /** No body: a new code to the new number. */
    private static Object recoveryPhoneResend(State state, Call call) {
        State.Confirmation signIn = state.confirmation(call.bearer());
        State.Confirmation recovery = signIn == null ? null : state.phoneRecovery(signIn);
        if (recovery == null) {
            throw new ApiError(422, "base", "not_found", "No new phone number to confirm, enter it again");
        }
        state.resend(recovery);
        return null;
    }

    /** The client of the sign-in in progress (the bearer of its confirmation). */
    private static State.Client recoveringClient(State state, Call call) {
        State.Confirmation signIn = state.confirmation(call.bearer());
        State.Client client = signIn == null ? null : state.clientByPhone(signIn.phone);
        if (client == null || client.purchases.isEmpty()) {
            throw new ApiError(422, "base", "not_found", "No sign-in in progress, enter your phone number again");
        }
        return client;
    }

    /** No body: AuthRecoveryQuizNetwork, the traders and purchase dates to choose from (children.object.questions). */
    private static Object recoveryQuiz(State state, Call call) {
        State.Client client = recoveringClient(state, call);
        List<State.Purchase> purchases = state.allPurchases();
        Map<String, Object> questions = new LinkedHashMap<>();
        questions.put("last_trader", purchases.stream().map(State.Purchase::trader).distinct().toList());
        questions.put("last_purchase_date", purchases.stream().map(p -> p.date().toString()).distinct().toList());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("children", Map.of("object", Map.of("questions", questions)));
        answer.put("mobile_phone", client.phone);
        answer.put("next_step", "quiz_recovery_answers");
        return answer;
    }

    /** Body QuizAnswerRequest {last_trader, last_purchase_date, birth_date}: the client's last purchase and birth date. */
    private static Object recoveryQuizAnswers(State state, Call call) {
        State.Client client = recoveringClient(state, call);
        State.Purchase last = client.purchases.stream().max(Comparator.comparing(State.Purchase::date)).orElseThrow();
        if (!last.trader().equals(call.string("last_trader"))
                || !last.date().toString().equals(call.string("last_purchase_date"))
                || client.birthDate == null || !client.birthDate.toString().equals(call.string("birth_date"))) {
            throw new ApiError(422, "base", "invalid", "The answers do not match the account");
        }
        state.finishQuizRecovery(state.confirmation(call.bearer()));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("mobile_phone", client.phone);
        answer.put("next_step", "recovery_password_setup");
        return answer;
    }

    /** Body UpdatePasswordRequest {password, new_password}: the current password or PIN gives way to a new PIN code. */
    private static Object changePin(State state, Call call) {
        State.Session session = state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "invalid_token", "Sign in again");
        }
        String pin = call.string("new_password");
        synchronized (state) {
            State.Client client = session.client;
            String current = client.pin != null ? client.pin : client.oldPassword;
            if (current != null && !current.equals(call.string("password"))) {
                throw new ApiError(422, "password", "invalid", "Wrong current password");
            }
            if (pin == null || !pin.matches("\\d{4}")) {
                throw new ApiError(422, "new_password", "invalid", "The PIN code must be 4 digits");
            }
            client.pin = pin;
            client.oldPassword = null;
        }
        return null;
    }

    /** Body ChangeEmailRequest {email}: the e-mail the client asks for, a code sent to it. */
    private static Object emailChange(State state, Call call) {
        State.Client client = signedIn(state, call);
        String email = call.string("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(422, "email", "invalid", "Enter a valid e-mail");
        }
        synchronized (state) {
            client.requestedEmail = email;
            client.emailCode = state.code();
        }
        return null;
    }

    /** No body: a new code to the e-mail asked for (the client's own if it asked for none). */
    private static Object emailChangeResend(State state, Call call) {
        State.Client client = signedIn(state, call);
        synchronized (state) {
            if (client.requestedEmail == null) {
                client.requestedEmail = client.email;
            }
            client.emailCode = state.code();
        }
        return null;
    }

    /** Body SmsCodeRequest {confirmation_code}: the code sent makes the e-mail asked for the client's, confirmed. */
    private static Object emailChangeConfirm(State state, Call call) {
        State.Client client = signedIn(state, call);
        synchronized (state) {
            if (client.emailCode == null || !client.emailCode.equals(call.string("confirmation_code"))) {
                throw new ApiError(422, "confirmation_code", "invalid", "Invalid confirmation code");
            }
            client.email = client.requestedEmail;
            client.emailConfirmed = true;
            client.emailCode = null;
        }
        return null;
    }

    private static State.Client signedIn(State state, Call call) {
        State.Session session = state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "invalid_token", "Sign in again");
        }
        return session.client;
    }

    private static Map<String, Object> authPassword(State.Session session, String nextStep) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("children", children(session));
        answer.put("mobile_phone", session.client.phone);
        answer.put("mobile_phone_confirmed", true);
        answer.put("next_step", nextStep);
        answer.put("token", session.accessToken);
        return answer;
    }

    /** ChildrenResponse / Children: {type, object: SessionNetwork}. */
    private static Map<String, Object> children(State.Session session) {
        Map<String, Object> object = new LinkedHashMap<>();
        object.put("access_token", session.accessToken);
        object.put("refresh_token", session.refreshToken);
        object.put("client_guid", session.client.guid);
        object.put("expires_at", Instant.ofEpochSecond(session.expiresAt).toString());
        object.put("confirmed_at", session.confirmedAt.toString());
        object.put("device_token", session.deviceToken);
        object.put("email_confirmed", session.client.emailConfirmed);
        object.put("requested_email", session.client.requestedEmail != null ? session.client.requestedEmail : session.client.email);
        object.put("mobile_app_update_needed", false);
        object.put("password_change_needed", false);
        object.put("remember_token", session.rememberToken);
        return Map.of("type", "session", "object", object);
    }
}
