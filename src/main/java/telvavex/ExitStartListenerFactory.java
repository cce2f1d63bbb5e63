/*
 * Supplies a fresh MutableLiveData holding false on each call, as a no-argument function; no
 * instance is shared between calls.
 */
package telvavex;

import androidx.lifecycle.MutableLiveData;

public final class ExitStartListenerFactory implements kotlin.jvm.functions.Function0<Object> {
    @Override
    public final Object invoke() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
