package app.shift.ui

import app.payment.model.ShiftPaymentDetailState
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.format.DateTimeFormatter
import ru.briverio.core.utils.formatDateLong
import ru.briverio.core.utils.formatPriceWithCurrency
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.profile.advanceDetails.presentation.shift.ShiftDetailsFragment
import java.util.Locale

/**
 * Renders each state into the fragment's views. Loading takes priority over error, and error over
 * loaded content.
 */
class ShiftStateCollector(
    private val fragment: ShiftDetailsFragment
): FlowCollector<ShiftPaymentDetailState> {

    override suspend fun emit(state: ShiftPaymentDetailState) {
        when {
            state.isLoading -> {
                ShiftDetailsFragment.showContent(fragment.binding!!)
            }

            // An empty errorDescription means no error. A non-empty one hides every content view
            // and shows only the error view.
            state.errorDescription.isNotEmpty() -> {
                fragment.binding!!.let { viewBinding ->
                    setViewVisibleOrHidden(viewBinding.advanceDetailsAmountMaterialTextView, true)
                    setViewVisibleOrHidden(viewBinding.advanceDetailsDateMaterialTextView, true)
                    setViewVisibleOrHidden(viewBinding.datesComposeView, true)
                    setViewVisibleOrHidden(viewBinding.advanceDetailsLottieAnimationView, true)
                    showView(viewBinding.advanceDetailsErrorStateView)
                }

            }

            else -> {
                fragment.binding!!.let { viewBinding ->
                    val composeView = viewBinding.datesComposeView
                    val errorView = viewBinding.advanceDetailsErrorStateView
                    val subtitleText = viewBinding.advanceDetailsDateMaterialTextView
                    val titleText = viewBinding.advanceDetailsAmountMaterialTextView
                    // Hides any earlier error and animation before showing the loaded details.
                    setViewVisibleOrHidden(errorView, true)
                    setViewVisibleOrHidden(viewBinding.advanceDetailsLottieAnimationView, true)
                    showView(titleText)
                    titleText.text = formatPriceWithCurrency(
                        state.shiftFee,
                        fragment.requireContext(),
                        fragment.multiLanguage.getLanguage()
                    )
                    showView(subtitleText)
                    // Pattern gives hour:minute, then day, full month name and year, with the
                    // month named in the device's default locale.
                    subtitleText.text =
                        DateTimeFormatter.ofPattern("HH:mm, dd MMMM yyyy")
                            .withLocale(Locale.getDefault())
                            .format(state.date)
                    showView(composeView)
                    // Both dates become strings before setContent, so the composable only receives
                    // text.
                    val newPaymentDate = formatDateLong(state.newPaymentDate)
                    val oldPaymentDate = formatDateLong(state.oldPaymentDate)
                    composeView.setContent {
                        ShiftDetailsComposable(
                            fragment,
                            newPaymentDate,
                            oldPaymentDate
                        ).ShowScreen(Unit)
                    }
                }
            }
        }
    }
}
