/*
 * Bundles a StringProvider and a LocaleManager so they are passed together.
 */
package app.payment.ui

import core.storage.LocaleManager
import ru.briverio.core.utils.StringProvider

class PaymentDetailsResources(
    val stringResolver: StringProvider,
    val multiLanguage: LocaleManager
)
