/*
 * An IllegalArgumentException whose stack trace drops frames from Preconditions, so the top frame
 * points at the code whose check failed.
 */
package core.guard;

import java.util.ArrayList;
import java.util.List;

public final class PreconditionException extends IllegalArgumentException {

    public static final String preconditionsClassName = Preconditions.class.getName();

    @Override
    public synchronized final Throwable fillInStackTrace() {
        // Throwable's constructor calls this method. The full trace is captured first and then
        // Preconditions frames are removed, so [checkNotNull, Caller.run] becomes [Caller.run].
        super.fillInStackTrace();
        StackTraceElement[] trace = getStackTrace();
        final List<StackTraceElement> cut = new ArrayList<>();
        for (StackTraceElement i : trace) {
            if (!i.getClassName().equals(preconditionsClassName)) {
                cut.add(i);
            }
        }
        setStackTrace(cut.toArray(new StackTraceElement[0]));
        return this;
    }

    public PreconditionException(String reason) {
        super(reason);
    }

}
