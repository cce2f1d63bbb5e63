package app.payments.reschedule

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import app.settings.FragmentStartAction
import app.ui.screens.RescheduleAction
import com.effective.payments.presentation.models.ReschedulePaymentVariantUi
import com.effective.payments.presentation.reschedule.ReschedulePaymentFragment
import com.effective.payments.presentation.reschedule.ReschedulePaymentViewModel.ReschedulePaymentState
import ru.briverio.core.utils.colorAndBoldSpan
import ru.briverio.core.utils.formatDateLong
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.setClickableSpanWithColor
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.core.utils.showView
import ui.binding4.ListScreenBinding
import w2.a_2

/**
 * Renders each state of the reschedule payment screen into the views of [fragment].
 */
internal class RescheduleStateRenderer(
  private val fragment: ReschedulePaymentFragment,
) : Function1<ReschedulePaymentState, Unit> {
  /**
   * Each state shows exactly one of scroll content, animation, error view and empty container
   * after hiding the other three. A state other than Data, Error or Empty throws
   * NoWhenBranchMatchedException.
   */
  override operator fun invoke(state: ReschedulePaymentState): Unit {
    if (state is ReschedulePaymentState.Data) {
      val reschedulePayment = state.reschedulePayment
      val hasBillingChoice: Boolean = state.hasBillingChoice
      val binding: ListScreenBinding = fragment.binding
      setViewVisibleOrHidden(binding.animation, true)
      setViewVisibleOrHidden(binding.errorState, true)
      setViewVisibleOrHidden(binding.linearContainer, true)
      showView(binding.scrollView)
      val dateStr: String = formatDateLong(reschedulePayment.currentDate)
      binding.subtitleText.setText(dateStr)
      val amountStr: String = fragment.getString(2132018782, reschedulePayment.amount)
      val daysPrefix: String = fragment.getString(2132018536)
      // The bold span starts right after the prefix and covers the amount. For example, a
      // 10-character prefix and a 7-character amount give indices 10 to 17. This holds only if the
      // formatted string begins with exactly the prefix text.
      val emptySpannable: SpannableString = colorAndBoldSpan(fragment.requireContext(), fragment.getString(2132018535, amountStr), daysPrefix.length, daysPrefix.length + amountStr.length)
      fragment.binding.emptyText.setText(emptySpannable)
      val accent: String = fragment.getString(2132018532)
      val phone: String = fragment.getString(2132018534)
      val text: String = fragment.getString(2132018533, accent, phone)
      val linkColor: Int = a_2.b(2131100396, fragment.requireContext())
      val spannable: SpannableString = SpannableString(text)
      // Clickable spans are attached to the accent and phone texts inside the formatted message.
      setClickableSpanWithColor(spannable, text, accent, linkColor, FragmentStartAction(fragment, 1))
      setClickableSpanWithColor(spannable, text, phone, linkColor, RescheduleAction(1, fragment))
      fragment.binding.titleText.setText(spannable)
      // Without LinkMovementMethod the clickable spans do not receive taps.
      fragment.binding.titleText.setMovementMethod(LinkMovementMethod.getInstance())
      // The adapter must already be set as AvailableDatesAdapter, or the cast throws.
      val adapter: AvailableDatesAdapter = binding.recyclerView.getAdapter() as AvailableDatesAdapter
      val options: List<ReschedulePaymentVariantUi> = reschedulePayment.availableOptionUis
      val selected: Int = reschedulePayment.daysUntilDue
      val list: MutableList<Pair<ReschedulePaymentVariantUi, Boolean>> = adapter.items
      // The adapter's own list is rebuilt in place, so notifyDataSetChanged below is required to
      // redraw it. Every option whose billingChain equals daysUntilDue is marked selected, which
      // may be none or several.
      list.clear()
      for (option: ReschedulePaymentVariantUi in options) {
        val isSelected: Boolean = (option.billingChain == selected)
        list.add(Pair(option, isSelected))
      }
      adapter.notifyDataSetChanged()
      // Without a billing choice the button is reset to its label; with one it shows loading.
      if (!hasBillingChoice) {
        resetButtonProgress(binding.actionButton, 2132018529)
      } else {
        showButtonLoading(binding.actionButton)
      }
    } else {
      if (state is ReschedulePaymentState.Error) {
        val bindingX: ListScreenBinding = fragment.binding
        setViewVisibleOrHidden(bindingX.scrollView, true)
        setViewVisibleOrHidden(bindingX.animation, true)
        setViewVisibleOrHidden(bindingX.linearContainer, true)
        showView(bindingX.errorState)
        bindingX.errorState.setErrorText("Перенос платежа\nв данный момент\nнедоступен")
        bindingX.errorState.setErrorDetailsText("Попробуй повторить попытку\nпозже")
      } else {
        if (state != ReschedulePaymentState.Empty) {
          throw NoWhenBranchMatchedException()
        } else {
          val bindingE: ListScreenBinding = fragment.binding
          setViewVisibleOrHidden(bindingE.scrollView, true)
          setViewVisibleOrHidden(bindingE.animation, true)
          setViewVisibleOrHidden(bindingE.errorState, true)
          showView(bindingE.linearContainer)
        }
      }
    }
  }
}
