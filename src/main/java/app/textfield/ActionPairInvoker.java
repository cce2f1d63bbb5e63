/*
 * Runs a pair of functions chosen by kind. Kind 0 treats the argument as a MenuSession, runs the
 * first function as the menu action, and then closes the session unless the second function
 * answers false. Every other kind passes the argument to both functions in order.
 */
package app.textfield;

import kotlin.jvm.internal.FunctionBase;

import menuitems.MenuSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ActionPairInvoker implements Function1 {
    public final int $kind;
    public final FunctionBase $first;
    public final FunctionBase $second;

    public ActionPairInvoker(FunctionBase first, FunctionBase second, int kind) {
        this.$kind = kind;
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.$kind;
        FunctionBase second = this.$second;
        FunctionBase first = this.$first;
        switch (kind) {
            case 0:
                MenuSession session = (MenuSession) argument;
                ((Function0) first).invoke();
                // The second function decides whether the menu closes; without one it always closes.
                if (second != null ? ((Boolean) ((Function0) second).invoke()).booleanValue() : true) {
                    session.close();
                }
                return Unit.INSTANCE;
            // In this branch neither function is null-checked, so both must be set and must be
            // Function1 instances.
            default:
                ((Function1) first).invoke(argument);
                ((Function1) second).invoke(argument);
                return Unit.INSTANCE;
        }
    }
}
