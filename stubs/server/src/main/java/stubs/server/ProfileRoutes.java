/*
 * Stands in for the backend's settings endpoints of the profile (profile/api/ProfileApi): the check
 * of the current PIN before it is changed (the change itself, PUT profile/password, is AuthRoutes'), the SMS
 * notification service (GET, and PUT with the query's sms_info).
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
            return Map.of("sms_info", client.smsInfo, "sms_info_amount", client.smsInfoAmount);
        }
    }
}
