package advance

import android.content.Context

/** Carries the application context that the loan history resolves trader logos with. */
class PaymentAdvanceDomainMapper(val appContext: Context)
