/*
 * Creates a new SaveableStateHolder, built with 0, on each call.
 */
package savedState;

import functions.Function0;

public final class EmptyStateFactory implements Function0 {
    
    @Override 
    public final Object invoke() {
        return new SaveableStateHolder(0);
    }
}
