/*
 * Renders state changes for one of two screens, chosen by kind. With 0, owner is treated as
 * PaymentPolFragment and arg as a PaymentPolViewModel.ViewState; any other value treats them as
 * ProfileFragment and a ProfileListState. A kind that does not match owner or arg fails with
 * ClassCastException at the casts. For the payment screen, Success fills the amount input, the
 * info texts with highlighted spans and the operation details list, and wires the pay and nav
 * buttons; Error and Idle only switch which of the error, data and loading views is shown. A state
 * that matches no branch leaves the screen unchanged.
 */
package app.payment.callbacks

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.nav.paymentstatus.NavClickListener
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.colorAndBoldSpan
import ru.briverio.core.utils.formatDateLong
import ru.briverio.core.utils.formatDecimal
import ru.briverio.core.utils.showView
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.paymentspol.R
import ru.briverio.paymentspol.presentation.PaymentPolFragment
import ru.briverio.paymentspol.presentation.PaymentPolViewModel
import ru.briverio.profile.main.presentation.ProfileFragment
import ru.briverio.profile.main.presentation.ProfileViewModel
import colors.ColorUtils

internal class ScreenStateHandler(
    private val owner: BaseNavigationFragment,
    private val kind: Int,  // 0 = PaymentPolFragment viewState, otherwise ProfileFragment listState
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val fragment = owner as PaymentPolFragment
                val state = arg as PaymentPolViewModel.ViewState
                if (state is PaymentPolViewModel.ViewState.Success) {
                    val model = state.payment
                    val binding = fragment.binding
                    // Success passes true to setViewVisibleOrHidden for the error and loading
                    // views. The other branches make the same call on the views they are not
                    // showing.
                    binding.errorStateView.setViewVisibleOrHidden(true)
                    binding.loadingLayout.setViewVisibleOrHidden(true)
                    binding.dataScrollView.showView()

                    // BNPL prefills the input with the total and builds one combined text. Other
                    // payments prefill with the interest and build separate monthly and due-date
                    // texts.
                    if (fragment.navArgs.paymentParameters?.isBnpl == true) {
                     // A null total puts "0" in the input.
                     fragment.binding.amountInput.setText((model.total ?: 0).toString())
                        fragment.binding.monthlyPaymentText.setViewVisibleOrHidden(true)
                        fragment.binding.alreadyPaidText.setViewVisibleOrHidden(true)
                        // All four fields must be non-null, since each is used with !! below. If
                        // any is missing, the pay-at-least text gets setViewVisibleOrHidden(true)
                        // instead.
                        if (model.principal != null && model.details != null && model.total != null && model.interest != null) {
                            fragment.binding.payAtLeastText.showView()

                            // Principal and interest go through the same format resource, so both
                            // carry the same surrounding text.
                            val principal = fragment.getString(2132018782, model.principal!!.formatDecimal(fragment.sharedFactory.getLanguage()))
                            val until = model.details!!.formatDateLong()
                            val interest = fragment.getString(2132018782, model.interest!!.formatDecimal(fragment.sharedFactory.getLanguage()))
                            val string = fragment.getString(R.string.payment_pos_resume_payment_info_bnpl_full, principal, until, interest)
                            val spannableString = SpannableString(string)
                            // Each span is placed by searching the finished string for the
                            // inserted piece, so it follows whatever order the template uses.
                            // indexOf returns only the first match.
                            val posPrincipal = string.indexOf(principal, 0, false)
                            spannableString.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary, fragment.requireContext())),
                                posPrincipal, posPrincipal + principal.length, 33)
                            spannableString.setSpan(StyleSpan(Typeface.BOLD), posPrincipal, posPrincipal + principal.length, 33)
                            val posUntil = string.indexOf(until, 0, false)
                            spannableString.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary, fragment.requireContext())),
                                posUntil, posUntil + until.length, 33)
                            spannableString.setSpan(StyleSpan(Typeface.BOLD), posUntil, posUntil + until.length, 33)
                            val posInterest = string.indexOf(interest, 0, false)
                            spannableString.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary, fragment.requireContext())),
                                posInterest, posInterest + interest.length, 33)
                            spannableString.setSpan(StyleSpan(Typeface.BOLD), posInterest, posInterest + interest.length, 33)

                            fragment.binding.payAtLeastText.setText(spannableString)
                        } else fragment.binding.payAtLeastText.setViewVisibleOrHidden(true)
                    } else {
                        // Without an interest value the input shows "0", and the monthly text is
                        // not filled.
                        fragment.binding.amountInput.setText((model.interest ?: 0).toString())
                        model.interest?.let {
                            fragment.binding.monthlyPaymentText.showView()
                            val amount = fragment.getString(2132018782, it.formatDecimal(fragment.sharedFactory.getLanguage()))
                            val string = fragment.getString(R.string.payment_pos_resume_payment_info_min, amount)
                            // The highlight covers the last amount.length characters, so it lines
                            // up with the amount only when the template ends with it. For example,
                            // a 30-character string with an 8-character amount highlights 22 to
                            // 30.
                            fragment.binding.monthlyPaymentText.text = fragment.requireContext().colorAndBoldSpan(string, string.length - amount.length, string.length)
                        } ?: run { fragment.binding.monthlyPaymentText.setViewVisibleOrHidden(true) }

                        fragment.binding.alreadyPaidText.setViewVisibleOrHidden(true)
                        model.details?.let {
                            fragment.binding.payAtLeastText.showView()
                            val string2 = it.formatDateLong()
                            val string3 = fragment.getString(R.string.payment_pos_resume_payment_info_second, string2)
                            val m = SpannableString(string3)
                            // highlight also covers the three characters before the date
                            val pos = string3.indexOf(string2, 0, false) - 3
                            m.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary, fragment.requireContext())),
                                pos, pos + string2.length + 3, 33)
                            m.setSpan(StyleSpan(Typeface.BOLD), pos, pos + string2.length + 3, 33)
                            fragment.binding.payAtLeastText.setText(m)
                        } ?: run { fragment.binding.payAtLeastText.setViewVisibleOrHidden(true) }
                    }

                    // A null items list skips setItems entirely.
                    model.items?.let {
                        fragment.binding.operationDetailsView.showView()
                        fragment.binding.operationDetailsView.setItems(it)
                    } ?: run { fragment.binding.operationDetailsView.setViewVisibleOrHidden(true) }

                    fragment.binding.payButton.showView()
                    // A new listener is set on every Success, so the button uses the model from
                    // the most recent Success.
                    fragment.binding.payButton.setOnClickListener(PayClickListener(model, fragment))

                    // When model.active is false the nav button gets no new listener.
                    binding.navButton.takeIf { model.active }?.let {
                        binding.navButton.showView()
                        binding.navButton.setOnClickListener(NavClickListener(fragment, 1))
                    } ?: run { binding.navButton.setViewVisibleOrHidden(true) }
                } else if (state is PaymentPolViewModel.ViewState.Error) {
                    val binding = fragment.binding
                    // Error shows fixed strings, not any detail from the state.
                    binding.errorStateView.showView()
                    binding.errorStateView.errorDetailsText = fragment.getString(R.string.no_access_to_erspo_error)
                    binding.errorStateView.errorText = fragment.getString(R.string.common_error)
                    binding.dataScrollView.setViewVisibleOrHidden(true)
                    binding.loadingLayout.setViewVisibleOrHidden(true)
                } else if (state is PaymentPolViewModel.ViewState.Idle) {
                    val binding = fragment.binding
                    binding.errorStateView.setViewVisibleOrHidden(true)
                    binding.dataScrollView.setViewVisibleOrHidden(true)
                    // Idle is treated as loading: the loading layout is shown and its progress
                    // animation is started.
                    binding.loadingLayout.showView()
                    binding.progressView.playAnimation()
                }
            }
            else -> {
                val fragment = owner as ProfileFragment
                val state = arg as ProfileViewModel.ProfileListState
                // Loading and Empty only swap between the loading animation and the error view,
                // and both pass true to setViewVisibleOrHidden for the footer.
                if (state is ProfileViewModel.ProfileListState.Loading) {
                    val binding = fragment.binding
                    binding.footerLayout.setViewVisibleOrHidden(true)
                    binding.errorView.setViewVisibleOrHidden(true)
                    binding.loadingAnimation.showView()
                } else if (state is ProfileViewModel.ProfileListState.Empty) {
                    val binding = fragment.binding
                    binding.footerLayout.setViewVisibleOrHidden(true)
                    binding.loadingAnimation.setViewVisibleOrHidden(true)
                    binding.errorView.showView()
                } else if (state is ProfileViewModel.ProfileListState.DemoContent) {
                    // Demo and real content render the same way, through showProfileItems with the
                    // state's profileItem.
                    fragment.showProfileItems(state.profileItem)
                } else if (state is ProfileViewModel.ProfileListState.Content) {
                    fragment.showProfileItems(state.profileItem)
                }
            }
        }
    }
}
