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
import ru.briverio.paymentspol.presentation.PaymentPolFragment
import ru.briverio.paymentspol.presentation.PaymentPolViewModel
import ru.briverio.profile.main.presentation.ProfileFragment
import ru.briverio.profile.main.presentation.ProfileViewModel
import app.dashboard2.ColorUtils

/**
 * One observer for two screens. kind picks the fragment and state type, and a mismatched owner or
 * arg fails on the casts below.
 */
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
                    // Each state branch calls showView on exactly one of the error, loading and
                    // data views and passes true for the other two.
                    setViewVisibleOrHidden(binding.errorStateView, true)
                    setViewVisibleOrHidden(binding.loadingLayout, true)
                    showView(binding.dataScrollView)

                    // Only BNPL payments prefill the total. All others, including a null
                    // paymentParameters, prefill model.interest, and a null amount becomes 0.
                    if (fragment.navArgs.value.paymentParameters?.isBnpl() == true) {
                     fragment.binding.amountInput.setText((model.total ?: 0).toString())
                        setViewVisibleOrHidden(fragment.binding.monthlyPaymentText, true)
                        setViewVisibleOrHidden(fragment.binding.alreadyPaidText, true)
                        if (model.principal != null && model.details != null && model.total != null) {
                            showView(fragment.binding.payAtLeastText)

                            val principal = fragment.getString(2132018782, formatDecimal(model.total!!, fragment.multiLanguage.getLanguage()))
                            val until = formatDateLong(model.details!!)
                            val interest = fragment.getString(2132018782, formatDecimal(model.interest!!, fragment.multiLanguage.getLanguage()))
                            val string = fragment.getString(R.string.payment_pos_resume_payment_info_bnpl_full, principal, until, interest)
                            val spannableString = SpannableString(string)
                            // indexOf finds the first match. If two formatted values give the same
                            // text, both highlights land on that first occurrence. A value absent
                            // from the template gives -1, which setSpan rejects.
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
                        } else setViewVisibleOrHidden(fragment.binding.payAtLeastText, true)
                    } else {
                        fragment.binding.amountInput.setText((model.interest ?: 0).toString())
                        model.interest?.let {
                            showView(fragment.binding.monthlyPaymentText)
                            val amount = fragment.getString(2132018782, formatDecimal(it, fragment.multiLanguage.getLanguage()))
                            val string = fragment.getString(R.string.payment_pos_resume_payment_info_min, amount)
                            // The amount must end the string. With a 40-character string and an
                            // 8-character amount, the span covers 32..40.
                            fragment.binding.monthlyPaymentText.text = colorAndBoldSpan(fragment.requireContext(), string, string.length - amount.length, string.length)
                        } ?: run { setViewVisibleOrHidden(fragment.binding.monthlyPaymentText, true) }

                        setViewVisibleOrHidden(fragment.binding.alreadyPaidText, true)
                        model.details?.let {
                            showView(fragment.binding.payAtLeastText)
                            val string2 = formatDateLong(it)
                            val string3 = fragment.getString(R.string.payment_pos_resume_payment_info_second, string2)
                            val m = SpannableString(string3)
                            // highlight also covers the three characters before the date
                            val pos = string3.indexOf(string2, 0, false) - 3
                            // The template needs at least three characters before the date. With
                            // the date at index 20 and 10 characters long, the span is 17..30. A
                            // date nearer the start gives a negative start, which setSpan rejects.
                            m.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary, fragment.requireContext())),
                                pos, pos + string2.length + 3, 33)
                            m.setSpan(StyleSpan(Typeface.BOLD), pos, pos + string2.length + 3, 33)
                            fragment.binding.payAtLeastText.setText(m)
                        } ?: run { setViewVisibleOrHidden(fragment.binding.payAtLeastText, true) }
                    }

                    // Null items hide the details list; an empty list is still shown and set.
                    model.items?.let {
                        showView(fragment.binding.operationDetailsView)
                        fragment.binding.operationDetailsView.setItems(it)
                    } ?: run { setViewVisibleOrHidden(fragment.binding.operationDetailsView, true) }

                    showView(fragment.binding.payButton)
                    // The listener captures this model, so every Success state replaces it with
                    // the latest payment.
                    fragment.binding.payButton.setOnClickListener(PayClickListener(model, fragment))

                    // The nav button is shown only for active payments.
                    binding.navButton.takeIf { model.active }?.let {
                        showView(binding.navButton)
                        binding.navButton.setOnClickListener(NavClickListener(fragment, 1))
                    } ?: run { setViewVisibleOrHidden(binding.navButton, true) }
                } else if (state is PaymentPolViewModel.ViewState.Error) {
                    val binding = fragment.binding
                    showView(binding.errorStateView)
                    binding.errorStateView.setErrorDetailsText(fragment.getString(R.string.no_access_to_erspo_error))
                    binding.errorStateView.setErrorText(fragment.getString(R.string.common_error))
                    setViewVisibleOrHidden(binding.dataScrollView, true)
                    setViewVisibleOrHidden(binding.loadingLayout, true)
                } else if (state is PaymentPolViewModel.ViewState.Idle) {
                    val binding = fragment.binding
                    setViewVisibleOrHidden(binding.errorStateView, true)
                    setViewVisibleOrHidden(binding.dataScrollView, true)
                    showView(binding.loadingLayout)
                    binding.progressView.e()
                }
            }
            else -> {
                val fragment = owner as ProfileFragment
                val state = arg as ProfileViewModel.ProfileListState
                if (state is ProfileViewModel.ProfileListState.Loading) {
                    val binding = fragment.binding
                    setViewVisibleOrHidden(binding.footerLayout, true)
                    setViewVisibleOrHidden(binding.errorView, true)
                    showView(binding.loadingAnimation)
                } else if (state is ProfileViewModel.ProfileListState.Empty) {
                    val binding = fragment.binding
                    setViewVisibleOrHidden(binding.footerLayout, true)
                    setViewVisibleOrHidden(binding.loadingAnimation, true)
                    showView(binding.errorView)
                } else if (state is ProfileViewModel.ProfileListState.DemoContent) {
                    // DemoContent and Content render the same way. Only Loading and Empty change
                    // the footer, loading and error views.
                    fragment.showProfileItems(state.items)
                } else if (state is ProfileViewModel.ProfileListState.Content) {
                    fragment.showProfileItems(state.items)
                }
            }
        }
    }
}
