/*
 * Click listener whose kind chooses both the expected target type and the action. Kind 0 treats
 * the target as the in-app web view activity and hands the click to its back-press dispatcher, so
 * registered back callbacks run as on a system back. Every other kind treats the target as the
 * virtual card main fragment. It logs the instructions link, records the
 * "add_to_phone_instructions_shown" metric, and navigates to the FAQ screen with that link.
 */
package app.ui.lambdas

import android.view.View
import androidx.activity.ComponentActivity
import app.logging.Logger
import app.navigation.NavigationCommand
import app.virtualcard.ui.ActionToFaqFragment
import analytics.MetricEvent.PlainMetricEvent
import ru.briverio.profile.chat.presentation.InAppWebViewActivity
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment
import app.R

class KindedClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(it: View?) {
        val fragment = target
        when (kind) {
            0 -> {
                // A target of the wrong type for its kind fails here with a ClassCastException.
                fragment as InAppWebViewActivity
                (fragment as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                fragment as VirtualCardMainFragment

                var howToAddVirtualCardToGooglePayLink = fragment.getString(R.string.how_to_add_virtual_card_to_google_pay_link_ru)
                Logger.log("launchUrl howToAddVirtualCardToGooglePayLink $howToAddVirtualCardToGooglePayLink")
                fragment.analyticsTracker.trackMetric(PlainMetricEvent("add_to_phone_instructions_shown"))

                val viewModel = fragment.viewModel
                val s = fragment.getString(R.string.how_to_add_virtual_card_to_google_pay_link_ru)
                // The FAQ destination receives the link text as its argument, resolved from a
                // string resource in the current locale.
                viewModel.navigator.navigate(
                    NavigationCommand.To(
                        ActionToFaqFragment(
                            s
                        )
                    )
                )
            }
        }
    }
}
