/*
 * Coroutine exception handler for the wallet flow. Any uncaught exception in a coroutine that uses
 * it shows a long "try again later" toast from the fragment's resources. It then logs the
 * exception's plain and localized messages.
 */
package app.virtualcard.ui

import android.widget.Toast
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.Logger
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment

class WalletExceptionHandler(private val fragment: VirtualCardMainFragment) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Toast.makeText(fragment.context, fragment.getString(ru.briverio.virtualcard.R.string.google_pay_try_again_later), Toast.LENGTH_LONG)
            .show()
        Logger.d("addCardToGoogleWaller ${exception.message}")
        Logger.d("addCardToGoogleWaller ${exception.localizedMessage}")
    }
}
