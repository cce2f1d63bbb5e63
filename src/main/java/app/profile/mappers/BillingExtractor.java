/*
 * Function that maps a BillingNetwork to the data held by its Billing, returning null when the
 * billing is absent.
 */
package app.profile.mappers;

import kotlin.jvm.functions.Function1;

import ru.briverio.profile.settings.data.entity.Billing;
import ru.briverio.profile.settings.data.entity.BillingNetwork;

public final class BillingExtractor implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a BillingNetwork fails here with ClassCastException.
        Billing billing = ((BillingNetwork) obj).getBilling();
        if (billing != null) {
            return billing.getData();
        }
        return null;
    }
}
