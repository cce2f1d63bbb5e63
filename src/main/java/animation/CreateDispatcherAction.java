/*
 * Builds a g1.z_2 whose runner invokes each Function0 passed to it, then sets its h field from its
 * own d field.
 */
package animation;

import kotlin.jvm.functions.Function0;

public final class CreateDispatcherAction implements Function0 {
    public CreateDispatcherAction() {
    }

    @Override
    public final Object invoke() {
        g1.z_2 dispatcher = new g1.z_2(new RunActionLambda());
        dispatcher.h = g1.g_2.a_2.d(dispatcher.d);
        return dispatcher;
    }
}
