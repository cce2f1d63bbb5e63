/*
 * Click listener that branches on `kind`. Kind 0 treats the fragment as the PIN-change success
 * screen and navigates back. Any other kind treats it as the web view screen and opens a store
 * listing from its activity.
 */
package app.changepin

import android.view.View
import app.navigation.NavigationCommand
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.utils.openInPlayStore
import ru.briverio.login.presentation.webView.WebViewFragment
import ru.briverio.profile.settings.changepincode.presentation.SuccessChangePinCodeFragment

class FragmentClickHandler(val fragment: AnalyticsOpenFragment, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // If the fragment passed with kind 0 is not this success screen, the cast throws.
                val successFragment = this.fragment as SuccessChangePinCodeFragment
                successFragment.viewModel.navigator.navigate(NavigationCommand.Back)
            }

            else -> run {
                val webViewFragment = this.fragment as WebViewFragment
                webViewFragment.requireActivity().openInPlayStore("eu.revo.lorvarix")
            }
        }
    }
}
