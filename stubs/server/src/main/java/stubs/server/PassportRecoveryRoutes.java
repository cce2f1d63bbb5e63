/*
 * Stands in for the backend's passport-photo recovery (RecoveryQuizApi POST v2/auth/recovery/passport,
 * app/login/api): the client of the sign-in in progress (the bearer of its confirmation) sends its
 * passport photos, Base64 in the JSON body PassportPhotoRequest {passport_photo, registration_photo,
 * face_and_passport_photo, page_19_photo}; they are kept on the client for review. The passport photo
 * and the face with the passport are required.
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.util.Map;

final class PassportRecoveryRoutes {

    private PassportRecoveryRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("POST", "/v2/auth/recovery/passport", call -> passport(state, call));
    }

    private static Object passport(State state, Call call) {
        State.Confirmation signIn = state.confirmation(call.bearer());
        State.Client client = signIn == null ? null : state.clientByPhone(signIn.phone);
        if (client == null) {
            throw new ApiError(422, "base", "not_found", "No sign-in in progress, enter your phone number again");
        }
        for (String field : new String[] {"passport_photo", "face_and_passport_photo"}) {
            if (call.string(field) == null || call.string(field).isBlank()) {
                throw new ApiError(422, field, "blank", "Take this photo");
            }
        }
        synchronized (client) {
            client.passportRecoveries.add(call.body());
        }
        return Map.of();
    }
}
