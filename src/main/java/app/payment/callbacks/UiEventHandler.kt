/*
 * Runs one of three reactions chosen by kind, with target cast to match. Kind 0 expands or
 * collapses the payment screen's operation details from a Boolean. Kind 1 rewrites the profile
 * hint text from a ProfileEvent and keeps the limit text in shared preferences under "limit". Any
 * other kind builds LiveData from vf.i_2.o for a String id. The first two return Unit, and the
 * last returns the LiveData.
 */
package app.payment.callbacks

import androidx.lifecycle.asLiveData
import java.math.BigDecimal
import core.storage.LocaleManager
import ru.briverio.core.utils.formatDecimal
import ru.briverio.core.utils.formatPriceWithCurrency
import ru.briverio.paymentspol.presentation.PaymentPolFragment
import ru.briverio.paymentsrou.presentation.card.TelvaVexStatusViewModel
import ru.briverio.profile.main.presentation.ProfileFragment
import ru.briverio.profile.main.presentation.ProfileViewModel

internal class UiEventHandler(
    private val kind: Int,  // 0 = PaymentPolFragment, 1 = ProfileFragment, otherwise TelvaVexStatusViewModel
    private val target: Any,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as PaymentPolFragment
                val flag = arg as Boolean
                fragment.binding.operationDetailsView.setExpandedWithAnimation(flag)
                return Unit
            }
            1 -> {
                val fragment = target as ProfileFragment
                val event = arg as ProfileViewModel.ProfileEvent
                val view = fragment.binding.hintText
                if (event is ProfileViewModel.ProfileEvent.Dismiss) {
                    // Dismiss shows a fixed amount with currency: 99000 for the Russian language,
                    // 10000 for any other.
                    val text = formatPriceWithCurrency(
                        if (fragment.multiLanguage.getLanguage() == LocaleManager.Language.RussianLanguage)
                            BigDecimal(99000) else BigDecimal(10000),
                        fragment.requireContext(),
                        fragment.multiLanguage.getLanguage()
                    )
                    view.setText(text)
                } else if (event is ProfileViewModel.ProfileEvent.Back) {
                    // Back and Reset restore the text last saved by SetLimit, or an empty string
                    // if none was saved.
                    view.setText(fragment.sharedPreferences.getString("limit", ""))
                } else if (event is ProfileViewModel.ProfileEvent.Reset) {
                    view.setText(fragment.sharedPreferences.getString("limit", ""))
                } else if (event is ProfileViewModel.ProfileEvent.SetLimit) {
                    // The same formatted text is shown and stored, so a later Back or Reset shows
                    // exactly what SetLimit displayed.
                    val text = formatDecimal(event.limit, fragment.multiLanguage.getLanguage()) + " " +
                        fragment.getString(R.string.profile_octonal_limit_currency)
                    view.setText(text)
                    val editor = fragment.sharedPreferences.edit()
                    editor.putString("limit", formatDecimal(event.limit, fragment.multiLanguage.getLanguage()) + " " +
                        fragment.getString(R.string.profile_octonal_limit_currency))
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    editor.apply()
                }
                return Unit
            }
            else -> {
                val viewModel = target as TelvaVexStatusViewModel
                val id = arg as String
                // The id selects its value from retrySignals and is also passed to
                // StatusFlatMapper along with the view model.
                return vf.i_2.o(viewModel.retrySignals.getValue(id), TelvaVexStatusViewModel.StatusFlatMapper(null, id, viewModel))
                    .asLiveData()
            }
        }
    }
}
