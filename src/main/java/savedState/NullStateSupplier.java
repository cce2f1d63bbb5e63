/*
 * Default supplier that always yields null. Reading RegistryLocals.localRegistry first makes the
 * JVM initialize RegistryLocals.
 */
package savedState;

import composition.ProvidableCompositionLocal;

import functions.Function0;

public final class NullStateSupplier implements Function0 {
    
    @Override 
    public final Object invoke() {
        ProvidableCompositionLocal compositionLocal = RegistryLocals.localRegistry;
        return null;
    }
}
