/*
 * Stands in for the backend's settings endpoints of the profile (profile/api/ProfileApi): the check
 * of the current PIN before it is changed (the change itself, PUT profile/password, is AuthRoutes'), the SMS
 * notification service (GET, and PUT with the query's or body's sms_info), read as the settings' SettingsNetwork and the payment's SmsInfoResponse.
 * They need "Authorization: Bearer <access token>".
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.util.Map;

final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("POST", "/profile/password/validation", call -> validatePassword(state, call));
        server.route("POST", "/profile/phone", call -> changePhone(state, call));
        server.route("POST", "/profile/phone/confirmation", call -> confirmChange(state, call, false));
        server.route("POST", "/profile/phone/confirmation/resend", call -> resendChange(state, call, false));
        server.route("POST", "/profile/email", call -> changeEmail(state, call));
        server.route("POST", "/profile/email/confirmation", call -> confirmChange(state, call, true));
        server.route("POST", "/profile/email/confirmation/resend", call -> resendChange(state, call, true));
        server.route("GET", "/notification_services", call -> notificationServices(state, call));
        server.route("PUT", "/notification_services", call -> notificationServices(state, call));
    }

    /** Body ChangePasswordRequest {password}: ResultNetwork {result} is "success" when it is the client's PIN. */
    private static Object validatePassword(State state, Call call) {
        State.Session session = call.bearer() == null ? null : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "unauthorized", "Sign in again");
        }
        synchronized (state) {
            State.Client client = session.client;
            String current = client.pin != null ? client.pin : client.oldPassword;
            return Map.of("result", current != null && current.equals(call.string("password")) ? "success" : "failure");
        }
    }

    private static State.Client client(State state, Call call) {
        State.Session session = call.bearer() == null ? null : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "unauthorized", "Sign in again");
        }
        return session.client;
    }

    /** Body ChangePhoneRequest {new_phone_number}: a code goes to the new number by SMS. */
    private static Object changePhone(State state, Call call) {
        State.Client client = client(state, call);
        String phone = State.normalizePhone(String.valueOf(call.string("new_phone_number")));
        if (phone.length() < 11) {
            throw new ApiError(422, "new_phone_number", "invalid", "Enter the full phone number");
        }
        if (state.clientByPhone(phone) != null) {
            throw new ApiError(422, "new_phone_number", "taken", "This number belongs to another account");
        }
        synchronized (state) {
            client.phoneChange = state.startConfirmation(phone);
        }
        return null;
    }

    /** Body ChangeEmailRequest {email}: a code goes to the new address. */
    private static Object changeEmail(State state, Call call) {
        State.Client client = client(state, call);
        String email = call.string("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(422, "email", "invalid", "Enter a valid e-mail");
        }
        synchronized (state) {
            client.emailChange = state.startEmailChange(client, email);
        }
        return null;
    }

    /**
     * Body SmsCodeRequest {confirmation_code}: the right code moves the account to the new number (UpdatePhoneNetwork
     * {confirmed_at, new_phone_number}) or e-mail (no body).
     */
    private static Object confirmChange(State state, Call call, boolean email) {
        State.Client client = client(state, call);
        synchronized (state) {
            State.Confirmation change = email ? client.emailChange : client.phoneChange;
            if (change == null) {
                throw new ApiError(422, "base", "not_found", "No change in progress, request a new code");
            }
            if (!change.code.equals(call.string("confirmation_code"))) {
                change.wrong++;
                throw new ApiError(422, "confirmation_code", "invalid", "Invalid confirmation code");
            }
            if (email) {
                client.email = change.email;
                client.emailConfirmed = true;
                client.emailChange = null;
                return null;
            }
            client.phone = change.phone;
            client.phoneChange = null;
            return Map.of("confirmed_at", java.time.LocalDate.now().toString(), "new_phone_number", client.phone);
        }
    }

    /** No body: a new code for the change in progress. */
    private static Object resendChange(State state, Call call, boolean email) {
        State.Client client = client(state, call);
        State.Confirmation change = email ? client.emailChange : client.phoneChange;
        if (change == null) {
            throw new ApiError(422, "base", "not_found", "No change in progress, start again");
        }
        state.resend(change);
        return null;
    }

    /** SettingsNetwork {sms_info, sms_info_amount}; a PUT's sms_info=true|false turns the service on or off first. */
    private static Object notificationServices(State state, Call call) {
        State.Session session = call.bearer() == null ? null : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "unauthorized", "Sign in again");
        }
        synchronized (state) {
            State.Client client = session.client;
            if (call.method().equals("PUT")) {
                client.smsInfo = Boolean.parseBoolean(call.string("sms_info"));
            }
            return Map.of("sms_info", client.smsInfo, "sms_info_amount", client.smsInfoAmount, "sms_info_holded", client.smsInfoHeld);
        }
    }
}
