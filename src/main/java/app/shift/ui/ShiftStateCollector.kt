/*
 * Renders each state emitted by the view model onto the shift-details fragment's views. A loading
 * state shows the content. A non-empty error text calls visibleOrHidden(true) on the labels,
 * compose view and animation and shows the error view. Any other state fills in the fee, the
 * creation time and the two payment dates and shows them. Loading is checked before the error, so
 * a state that has both goes to the loading branch.
 */
package app.shift.ui

import app.payment.model.ShiftPaymentDetailState
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.currentComposer
import org.threeten.bp.format.DateTimeFormatter
import ru.briverio.core.utils.formatDateLong
import ru.briverio.core.utils.formatPriceWithCurrency
import ru.briverio.core.utils.visibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.profile.advanceDetails.presentation.shift.ShiftDetailsFragment
import java.util.Locale

class ShiftStateCollector(
    private val fragment: ShiftDetailsFragment
): FlowCollector<ShiftPaymentDetailState> {

    override suspend fun emit(state: ShiftPaymentDetailState) {
        when {
            state.isLoading -> {
                with(fragment) { binding!!.showContent() }
            }

            state.errorDescription.isNotEmpty() -> {
                // binding!! throws if the fragment's view is gone, so emissions must stop with the
                // view, as ObserveStateCoroutine's lifecycle scope does.
                fragment.binding!!.let { viewBinding ->
                    viewBinding.titleText.visibleOrHidden(true)
                    viewBinding.subtitleText.visibleOrHidden(true)
                    viewBinding.composeView.visibleOrHidden(true)
                    viewBinding.animationView.visibleOrHidden(true)
                    viewBinding.errorStateView.showView()
                }

            }

            else -> {
                fragment.binding!!.let { viewBinding ->
                    val composeView = viewBinding.composeView
                    val errorView = viewBinding.errorStateView
                    val subtitleText = viewBinding.subtitleText
                    val titleText = viewBinding.titleText
                    errorView.visibleOrHidden(true)
                    viewBinding.animationView.visibleOrHidden(true)
                    titleText.showView()
                    // The fee text depends on the context resources and the language reported by
                    // eventTracker.
                    titleText.text = state.shiftFee.formatPriceWithCurrency(
                        fragment.requireContext(),
                        fragment.eventTracker.getLanguage()
                    )
                    subtitleText.showView()
                    // The pattern gives hours and minutes, then a two-digit day, the full month
                    // name and a four-digit year, with the month name in the device's default
                    // locale.
                    subtitleText.text =
                        DateTimeFormatter.ofPattern("HH:mm, dd MMMM yyyy")
                            .withLocale(Locale.getDefault())
                            .format(state.date)
                    composeView.showView()
                    // The dates are formatted before setContent so the composable gets plain
                    // strings.
                    val newPaymentDate = state.newPaymentDate.formatDateLong()
                    val oldPaymentDate = state.oldPaymentDate.formatDateLong()
                    // Each success emission replaces the compose content with a new
                    // ShiftDetailsComposable built from the fragment and both formatted dates.
                    composeView.setContent {
                        ShiftDetailsComposable(
                            fragment,
                            newPaymentDate,
                            oldPaymentDate
                        ).invoke(currentComposer, 0)
                    }
                }
            }
        }
    }
}
