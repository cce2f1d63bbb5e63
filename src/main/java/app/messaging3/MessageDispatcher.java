/*
 * Declares two operations: adding a listener together with an Executor, and dispatching one
 * payload of the messaging type.
 */
package app.messaging3;

import com.google.firebase.messaging.x_2;

import java.util.concurrent.Executor;

public interface MessageDispatcher {
    void addListener(Executor executor, LinearSystemRow listener);

    void dispatchMessage(x_2 payload);
}
