/*
 * Stands in for the backend's endpoints of the services tab's products (api2/ProductApi):
 * PATCH limit (ValmeTroRequests {amount}) records the client's request to raise the credit limit.
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.math.BigDecimal;

final class ServicesRoutes {

    private ServicesRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("PATCH", "/limit", call -> limitIncrease(client(state, call), call));
    }

    private static State.Client client(State state, Call call) {
        State.Session session = call.bearer() == null ? null : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "unauthorized", "Sign in again");
        }
        return session.client;
    }

    /** A request above the client's limit is kept; one at or below it is refused. */
    private static Object limitIncrease(State.Client client, Call call) {
        String amount = call.string("amount");
        BigDecimal wanted = amount == null ? null : new BigDecimal(amount);
        if (wanted == null || wanted.compareTo(client.creditLimit) <= 0) {
            throw new ApiError(422, "amount", "invalid", "The amount must exceed the current limit");
        }
        synchronized (client) {
            client.limitRequests.add(wanted);
        }
        return null;
    }
}
