package telvavex;

import androidx.lifecycle.V_2;

/**
 * Each call returns a new V_2 starting at FALSE, so callers never share state.
 */
public final class ExitStartListenerFactory implements Yd.a_2 {
    @Override
    public final Object invoke() {
        return new V_2<>(Boolean.FALSE);
    }
}
