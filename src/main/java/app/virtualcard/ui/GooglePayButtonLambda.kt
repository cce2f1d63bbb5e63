/*
 * Dispatches one callback on selector. Selector 0 treats target as VirtualCardMainFragment and the
 * argument as a Boolean that decides the Google Pay button's visibility. Any other selector treats
 * target as AgreementDocumentsViewModel and publishes the file response's stream as a document
 * source. A target or argument of the wrong type throws ClassCastException.
 */
package app.virtualcard.ui

import app.registration2.AgreementDocumentsViewModel
import app.document.DocumentSource
import files.FileResponse
import logging.Logger
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment

class GooglePayButtonLambda(val selector: Int, val target: Any) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                val fragment = target as VirtualCardMainFragment
                val done = p1 as Boolean
                // The logged value is the negated flag, so it reads true when the button is about
                // to be shown.
                Logger.getInstance().log("initGooglePayButton ${!done}")
                if (!done) {
                    showView(fragment.binding.googlePay.root)
                } else {
                    setViewVisibleOrHidden(fragment.binding.googlePay.root, true)
                }
            }
            else -> {
                val viewModel = target as AgreementDocumentsViewModel
                val response = p1 as FileResponse
                viewModel.loadState.setValue(DocumentSource.StreamSource(response.stream))
            }
        }
    }

}
