package app.payment.model3

import ru.briverio.core.utils.StringProvider

/**
 * Wraps a StringProvider so string lookups can be passed around as one holder object.
 */
class PaymentStringsHolder (
    val stringResolver: StringProvider
)
