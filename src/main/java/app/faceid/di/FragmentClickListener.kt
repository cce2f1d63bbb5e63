/*
 * Sends a click to one of three screen actions by key, casting the listener field to the screen
 * that owns the click. Key 0 records a biometrics_disabled analytics event and then sends Skip to
 * the Touch ID view model. Key 1 asks the certificate catalog view model to go to the buy result
 * for the certificate's title, and any other key dismisses a MessageDialog.
 */
package app.faceid.di

import android.view.View
import analytics.AnalyticsTracker
import app.ui.dialog.MessageDialog
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.briverio.login.presentation.faceId.TouchIdEvent
import ru.briverio.login.presentation.faceId.TouchIdFragment
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment

class FragmentClickListener(val listener: View.OnCreateContextMenuListener, val key: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (key) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val fragment = listener as TouchIdFragment
                AnalyticsTracker.sendEvent("biometrics_disabled", fragment.getAnalytics())
                val action = fragment.viewModel
                action.handleEvent(TouchIdEvent.Skip)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST") val fragment = listener as CertCatalogDetailFragment
                val viewModel = fragment.viewModel
                val title = fragment.args.certificate.title
                // The call runs in a coroutine on viewModelScope, so it is cancelled when the view
                // model is cleared, not when the fragment's view goes away.
                viewModel.viewModelScope.launch {
                    viewModel.goToCertBuyResult(title)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST") val dialog = listener as MessageDialog
                dialog.dismiss()
            }
        }
    }
}
