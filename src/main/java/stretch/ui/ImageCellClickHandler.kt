/*
 * Renders two kinds of result into fragments, chosen by an integer kind with an untyped target and
 * argument. Kind 0 takes a StretchInfoResponse for a StretchFragment. It stores the selected
 * variant index on the view model, fills the price texts, the schedule and header adapters and the
 * month seek bar and its listener. When the data is missing it navigates away instead, and in both
 * cases it then reveals the layout. Kind 1 takes a PaymentViewState for a PaymentFragment and
 * either shows the loader or fills the payment screen field by field from the Data2 payload. Any
 * other kind does nothing.
 */
package stretch.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.effective.payments.presentation.PaymentFragment
import com.effective.payments.presentation.PaymentViewModel
import java.math.BigDecimal
import ru.briverio.core.utils.*
import ru.briverio.service.R
import ru.briverio.service.stretch.data.entity.StretchInfoResponse
import ru.briverio.service.stretch.presentation.StretchFragment
import app.commands.SdDao
import core.storage.LocaleManager
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import app.paychoice.VariantSeekChangeListener
import androidx.core.content.ContextCompat
import app.payments.sumAmounts
import app.payment.web.PaymentSubmitListener

/**
 * kind picks the branch in invoke, and target is cast to the fragment type that branch expects. A
 * mismatched pair throws ClassCastException at the cast.
 */
class ImageCellClickHandler(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as StretchFragment
                val response = p1 as StretchInfoResponse
                val viewState = response.data
                // Data counts as usable only with at least one header and one variant. A null data
                // or either list being empty takes the else branch.
                if (viewState != null && viewState.headers.isNotEmpty() && viewState.variants.isNotEmpty()) {
                    val header = viewState.headers
                    val amounts = viewState.variants
                    val totalPrice = viewState.amountToPayNow
                    // The menu listener is replaced on every render, so it always holds the latest
                    // response.
                    fragment.binding.toolbar.setOnMenuItemClickListener(
                        ShowDetailsMenuListener(response, fragment)
                    )
                    // The last variant is chosen on the first render or when the stored index no
                    // longer fits; otherwise later responses keep the index already stored. For
                    // example, with 4 variants the index starts at 3.
                    if ((fragment.viewModel.currentIndex ?: amounts.size) >= amounts.size) {
                        fragment.viewModel.currentIndex = amounts.size - 1
                    }
                    // enabled is true unless exactly one header is selected, so zero or two
                    // selected headers both give true.
                    fragment.viewModel.enabled = header.filter { it.isSelected }.size != 1
                    fragment.binding.priceText.setText(
                        fragment.getString(
                            R.string.item_text_six,
                            viewState.comissionAmount[((fragment.viewModel.currentIndex ?: 0) + 1).toString()]
                        )
                    )
                    // The check above keeps the stored index below amounts.size, so this reads the
                    // selected variant, for example the last one on a first render.
                    val totalAmount = amounts[fragment.viewModel.currentIndex ?: 0]
                    // progress gets the amount due now, not the selected variant's total.
                    fragment.viewModel.progress = totalPrice
                    fragment.binding.totalText.setText(
                        fragment.getString(R.string.item_text_six, totalAmount.totalAmount)
                    )
                    // The selected variant's schedule feeds both the price shown on the month
                    // choice and the documents list.
                    val chips = totalAmount.schedule
                    val priceChoice = fragment.binding.monthChoiceView
                    // Only the amount of the first schedule entry is shown as the price.
                    val firstItem = fragment.getString(
                        R.string.item_text_four,
                        chips.first().amount
                    )
                    priceChoice.setPrice(firstItem)
                    // Both adapters are nullable and are skipped when absent. Each one is cleared,
                    // refilled in full and redrawn with notifyDataSetChanged.
                    fragment.documentsAdapter?.apply {
                        items.clear()
                        items.addAll(chips)
                        notifyDataSetChanged()
                    }
                    fragment.binding.summaryText.setText(
                        fragment.getString(R.string.item_text_six, totalPrice)
                    )
                    val monthChoice = fragment.binding.monthChoiceView
                    // first is the stored index after the clamp above, not necessarily index 0.
                    val first = fragment.viewModel.currentIndex ?: 0
                    // The handler receives this same response and is passed on to the seek
                    // listener below.
                    val handler = VariantSelectHandler(fragment, 0, response)
                    val choice = monthChoice.binding
                    val seekBar = choice.seekBar
                    // One tick per variant, each labelled with its months count, so 3 variants
                    // give 3 ticks.
                    seekBar.setTickCount(amounts.size)
                    val ticks = amounts.map { it.monthsCount.toString() + " " + "мес." }.toTypedArray()
                    // Custom tick labels; stored in reverse order when the bar is right-to-left
                    seekBar.N = ticks
                    if (seekBar.E != null) {
                        // Each slot takes the label at its index, or empty text past the last
                        // label. When B is true, the slot is mirrored as b0 - 1 - index, so with
                        // b0 = 4, index 0 writes slot 3.
                        for (index in seekBar.E.indices) {
                            val text = if (index < ticks.size) ticks[index] else ""
                            val position = if (seekBar.B) seekBar.b0 - 1 - index else index
                            seekBar.E[position] = text
                            val paint = seekBar.c
                            // The width in F is written only when c and e are both non-null;
                            // otherwise F keeps its old value for that slot.
                            if (paint != null && seekBar.e != null) {
                                paint.getTextBounds(text, 0, text.length, seekBar.e)
                                seekBar.F[position] = seekBar.e.width().toFloat()
                            }
                        }
                        // invalidate runs only when E exists, redrawing the relabelled bar.
                        seekBar.invalidate()
                    }
                    // minText shows the months count of the selected variant, because first holds
                    // the stored index.
                    choice.minText.setText(
                        monthChoice.context.getString(
                            R.string.item_text_history_etc,
                            amounts[first].monthsCount
                        )
                    )
                    seekBar.setOnSeekChangeListener(VariantSeekChangeListener(monthChoice, amounts, handler))
                    fragment.pagesAdapter?.apply {
                        items.clear()
                        items.addAll(header)
                        notifyDataSetChanged()
                    }
                } else {
                    // Missing or empty data goes to the not-access screen, and the reveal block
                    // below still runs afterwards.
                    fragment.viewModel.navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_stretchFragment_to_stretchNotAccessFragment)))
                }
                // This runs for both outcomes: the loader is hidden and every section is shown,
                // even after the navigation above.
                fragment.binding.apply {
                    stretchLoader.hideView(true)
                    choiceView.showView()
                    listStretchHeaders.showView()
                    choiceSumMonth.showView()
                    monthChoiceView.showView()
                    graphLayout.showView()
                    minPayLayout.showView()
                    reducePayLayout.showView()
                    textDocsView.showView()
                    stretchDoButton.showView()
                    sumLayout.showView()
                }
                return
            }
            1 -> {
                val pickerFragment = target as PaymentFragment
                val param = p1 as PaymentViewModel.PaymentViewState
                // Loading shows the loader frame and starts its animation, while the error and
                // data views go through setViewVisibleOrHidden(true).
                if (param is PaymentViewModel.PaymentViewState.Loading) {
                    pickerFragment.binding.apply {
                        paymentStatusErrorStateView.setViewVisibleOrHidden(true)
                        paymentDataNestedScrollView.setViewVisibleOrHidden(true)
                        paymentLoadingFrameLayout.showView()
                        animation.playAnimation()
                    }
                } else {
                    // Only Loading and Data2 are handled, and any other view state throws
                    // NoWhenBranchMatchedException.
                    if (param !is PaymentViewModel.PaymentViewState.Data2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val info = param.payment
                    pickerFragment.binding.apply {
                        paymentStatusErrorStateView.setViewVisibleOrHidden(true)
                        paymentLoadingFrameLayout.setViewVisibleOrHidden(true)
                        paymentDataNestedScrollView.showView()
                        val details = info.paymentDetailsUi
                        // The input shows the summed visible amount, whereas the pay-at-least
                        // message below sums amountToPay instead.
                        currencyInput.setText(
                            info.visibleAmountToPay.sumAmounts().toString()
                        )
                        // A null isInfoEnabled counts as off, and the three info views then go
                        // through setViewVisibleOrHidden(true).
                        if (info.isInfoEnabled == true && info.isInfoVisible) {
                            addingInfoCheckBox.showView()
                            addingInfoCheckBoxTextView.showView()
                            addingInfoCheckBoxImageView.showView()
                            // The checkbox is set only when isInfoChecked is non-null; a null
                            // value leaves its current checked state as it was.
                            val check = info.isInfoChecked
                            if (check != null) {
                                addingInfoCheckBox.setChecked(check)
                            }
                            // The label text is replaced only for a non-null overdue amount, which
                            // is formatted for the current language.
                            val overdue = details.deepOverdueAmount
                            if (overdue != null) {
                                addingInfoCheckBoxTextView.setText(
                                    pickerFragment.requireContext().getString(
                                        R.string.buttons,
                                        overdue.formatPriceWithCurrency(
                                            pickerFragment.requireContext(),
                                            pickerFragment.multiLanguage.getLanguage()
                                        )
                                    )
                                )
                            }
                        } else {
                            addingInfoCheckBox.setViewVisibleOrHidden(true)
                            addingInfoCheckBoxTextView.setViewVisibleOrHidden(true)
                            addingInfoCheckBoxImageView.setViewVisibleOrHidden(true)
                        }
                        // A null isPeldeBexEnabled counts as off. When the price is null, these
                        // views are neither shown nor hidden here.
                        if (info.isPeldeBexEnabled == true && info.isPeldeBexVisible) {
                            val protect = info.peldeBexPrice
                            if (protect != null) {
                                ardProtectInsuranceMaterialCheckBox.showView()
                                ardProtectInsuranceAppCompatTextView.showView()
                                ardProtectInsuranceAppCompatTextView.setText(
                                    pickerFragment.requireContext()
                                        .getString(R.string.item_text_fifteen, protect)
                                )
                                if (info.peldeBexDescription != null) {
                                    ardProtectInsuranceHelpAppCompatImageView.showView()
                                }
                                val check = info.isPeldeBexChecked
                                if (check != null) {
                                    ardProtectInsuranceMaterialCheckBox.setChecked(check)
                                }
                            }
                        } else {
                            ardProtectInsuranceMaterialCheckBox.setViewVisibleOrHidden(true)
                            ardProtectInsuranceAppCompatTextView.setViewVisibleOrHidden(true)
                            ardProtectInsuranceHelpAppCompatImageView.setViewVisibleOrHidden(true)
                        }
                        // For the Russian language the monthly payment line is never filled. Other
                        // languages show totalAmount when it is present.
                        if (pickerFragment.multiLanguage.getLanguage() == LocaleManager.Language.RussianLanguage) {
                            paymentMonthlyPaymentMaterialTextView.setViewVisibleOrHidden(true)
                        } else {
                            val total = details.totalAmount
                            if (total != null) {
                                setFormattedAmount(
                                    pickerFragment.binding.paymentMonthlyPaymentMaterialTextView,
                                    pickerFragment.requireContext(),
                                    pickerFragment.multiLanguage,
                                    total,
                                    R.string.item_category,
                                    null
                                )
                            } else {
                                paymentMonthlyPaymentMaterialTextView.setViewVisibleOrHidden(true)
                            }
                        }
                        // The already-paid line uses pureAmount, with the same formatter and
                        // multiLanguage as the monthly line.
                        val paid = details.pureAmount
                        val date = details.currentDate
                        if (paid != null) {
                            setFormattedAmount(
                                pickerFragment.binding.paymentAlreadyPaidMaterialTextView,
                                pickerFragment.requireContext(),
                                pickerFragment.multiLanguage,
                                paid,
                                R.string.item_app_compile_deps,
                                null
                            )
                        } else {
                            paymentAlreadyPaidMaterialTextView.setViewVisibleOrHidden(true)
                        }
                        // The pay-at-least message needs a current date; without one, that view
                        // goes through setViewVisibleOrHidden(true).
                        if (date != null) {
                            val amount = info.amountToPay.sumAmounts()
                            pickerFragment.binding.paymentPayAtLeastMaterialTextView.showView()
                            val amountText = pickerFragment.getString(
                                2132018782,
                                amount.formatDecimal(pickerFragment.multiLanguage.getLanguage())
                            )
                            val dateText = date.formatDateLong()
                            val string = pickerFragment.getString(
                                R.string.item_text_seventeen,
                                amountText,
                                dateText
                            )
                            // The message is formatted once and the spans are placed on a
                            // SpannableString of that same text, so offsets found in string also
                            // hold for spannable.
                            val spannable = SpannableString(string)
                            // Highlight the amount and the date inside the message
                            string.indexOf(amountText, 0, false).let {
                                // Relies on amountText and dateText both appearing in the
                                // formatted message. The spans are SPAN_EXCLUSIVE_EXCLUSIVE,
                                // so text inserted at either edge is not styled.
                                spannable.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            pickerFragment.requireContext(),
                                            R.color.payment_highlight
                                        )
                                    ),
                                    it,
                                    amountText.length + it,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                spannable.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    it,
                                    amountText.length + it,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            // indexOf finds the first match only, so if the date text also occurs
                            // earlier in the message, that earlier copy is the one styled.
                            string.indexOf(dateText, 0, false).let {
                                spannable.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            pickerFragment.requireContext(),
                                            R.color.payment_highlight
                                        )
                                    ),
                                    it,
                                    dateText.length + it,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                spannable.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    it,
                                    dateText.length + it,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            pickerFragment.binding.paymentPayAtLeastMaterialTextView.setText(spannable)
                        } else {
                            paymentPayAtLeastMaterialTextView.setViewVisibleOrHidden(true)
                        }
                        val options = details.options
                        if (options != null) {
                            // The operation details view is shown and filled only when options is
                            // non-null.
                            pickerFragment.binding.paymentOperationDetailsView.showView()
                            pickerFragment.binding.paymentOperationDetailsView.setDetails(options)
                        } else {
                            paymentOperationDetailsView.setViewVisibleOrHidden(true)
                        }
                        if (details.isEarlyPaymentAllowed) {
                            // A null graceAmount is shown as a formatted zero rather than hiding
                            // the grace line.
                            val grace = info.graceAmount ?: BigDecimal(0L)
                            setFormattedAmount(
                                pickerFragment.binding.paymentGraceAmountTextView,
                                pickerFragment.requireContext(),
                                pickerFragment.multiLanguage,
                                grace,
                                R.string.back_requested,
                                null
                            )
                            pickerFragment.binding.paymentGraceAmountHelpButton.showView()
                        } else {
                            paymentGraceAmountTextView.setViewVisibleOrHidden(true)
                            paymentGraceAmountHelpButton.setViewVisibleOrHidden(true)
                        }
                        val dest = details.isRescheduleAvailable
                        val select = details.overdueInfo
                        // The primary button is always shown but enabled only when overdueInfo is
                        // non-null. Its listener is attached either way and holds select, which
                        // may be null.
                        pickerFragment.binding.primaryButton.apply {
                            showView()
                            isEnabled = select != null
                            setOnClickListener(
                                PaymentSubmitListener(
                                    pickerFragment,
                                    0,
                                    select
                                )
                            )
                        }
                        pickerFragment.binding.secondaryButton.apply {
                            // Whether the secondary button is shown depends on
                            // isRescheduleAvailable alone.
                            if (dest) {
                                showView()
                                setOnClickListener(StretchClickListener(pickerFragment, 1))
                            } else {
                                setViewVisibleOrHidden(true)
                            }
                        }
                    }
                }
                return
            }
            // The last kind hands an ApplicationsEvent (in no file) to SdDao.fillTickets:
            // else -> {
            //     (target as SdDao).fillTickets(p1 as ApplicationsEvent)
            //     return
            // }
        }
    }
}
