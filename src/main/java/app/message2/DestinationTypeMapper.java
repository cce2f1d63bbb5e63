/*
 * Maps destination type codes for writing and, separately, acts as a navigation event listener
 * that only dereferences its argument.
 */
package app.message2;

import navigation.NavController;
import payment.PaymentStateEvent;

public final class DestinationTypeMapper implements NavController.EventListener {
    /**
     * Returns 1, 2 or 3 unchanged; any other input, including 0, reaches throw null and raises
     * NullPointerException.
     */
    public static int fromValue(int i) {
        int i2 = 1;
        if (i != 1) {
            i2 = 2;
            if (i != 2) {
                if (i == 3) {
                    return 3;
                }
                throw null;
            }
        }
        return i2;
    }

    @Override
    public void invoke(Object obj) {
        ((PaymentStateEvent) obj).getClass();
    }
}
