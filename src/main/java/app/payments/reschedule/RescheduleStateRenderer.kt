/*
 * Draws one ReschedulePaymentState into the reschedule screen by showing one area and hiding the
 * rest: the scroll view for Data, the error view for Error and the linear container for Empty,
 * with the loading animation hidden in each. Data also fills the date, amount and link texts and
 * refreshes the options list held by the ShiftOptionsAdapter.
 */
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
import ru.briverio.core.utils.setGone
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.core.utils.showView
import androidx.core.content.ContextCompat
import com.effective.payments.databinding.FragmentReschedulePaymentBinding as ListScreenBinding

/**
 * Renders each state of the reschedule payment screen into the views of [fragment].
 */
internal class RescheduleStateRenderer(
  private val fragment: ReschedulePaymentFragment,
) : Function1<ReschedulePaymentState, Unit> {
  override operator fun invoke(state: ReschedulePaymentState): Unit {
    if (state is ReschedulePaymentState.Data) {
      val reschedulePayment = state.reschedulePayment
      val hasBillingChoice: Boolean = state.hasBillingChoice
      val binding: ListScreenBinding = fragment.binding
      binding.animation.setGone(true)
      binding.errorState.setGone(true)
      binding.linearContainer.setGone(true)
      binding.scrollView.showView()
      val dateStr: String = reschedulePayment.currentDate.formatDateLong()
      binding.subtitleText.setText(dateStr)
      val amountStr: String = fragment.getString(2132018782, reschedulePayment.amount)
      val daysPrefix: String = fragment.getString(2132018536)
      // The bold colored span runs from the length of daysPrefix to that plus the amount length,
      // so the formatted text must begin with text as long as daysPrefix; with a 10-character
      // prefix and amount text "1 500", characters 10 to 15 are styled.
      val emptySpannable: SpannableString = fragment.requireContext().colorAndBoldSpan(fragment.getString(2132018535, amountStr), daysPrefix.length, daysPrefix.length + amountStr.length)
      fragment.binding.emptyText.setText(emptySpannable)
      val accent: String = fragment.getString(2132018532)
      val phone: String = fragment.getString(2132018534)
      val text: String = fragment.getString(2132018533, accent, phone)
      val linkColor: Int = ContextCompat.getColor(fragment.requireContext(), 2131100396)
      val spannable: SpannableString = SpannableString(text)
      // Two tappable spans share one color: the accent part starts FragmentStartAction(fragment,
      // 1) and the phone part runs RescheduleAction(1, fragment).
      spannable.setClickableSpanWithColor(text, accent, linkColor, FragmentStartAction(fragment, 1))
      spannable.setClickableSpanWithColor(text, phone, linkColor, RescheduleAction(1, fragment))
      fragment.binding.titleText.setText(spannable)
      // Without LinkMovementMethod the clickable spans would be drawn but would not respond to
      // taps.
      fragment.binding.titleText.setMovementMethod(LinkMovementMethod.getInstance())
      // The adapter must already be set as ShiftOptionsAdapter, or the cast throws.
      val adapter: ShiftOptionsAdapter = binding.recyclerView.getAdapter() as ShiftOptionsAdapter
      val options: List<ReschedulePaymentVariantUi> = reschedulePayment.availableOptionUis
      val selected: Int = reschedulePayment.daysUntilDue
      // The adapter's own list is cleared and refilled in place, each option paired with whether
      // its billingChain equals daysUntilDue; with daysUntilDue 14 and options 7, 14 and 30 only
      // the middle one is marked, and if none matches nothing is.
      val list: MutableList<Pair<ReschedulePaymentVariantUi, Boolean>> = adapter.items
      list.clear()
      for (option: ReschedulePaymentVariantUi in options) {
        val isSelected: Boolean = (option.billingChain == selected)
        list.add(Pair(option, isSelected))
      }
      // A full refresh is needed because the list was changed directly, not through the adapter's
      // item notifications.
      adapter.notifyDataSetChanged()
      // When there is no billing choice the button leaves its loading state and gets its label
      // back; otherwise it shows loading.
      if (!hasBillingChoice) {
        binding.actionButton.resetButtonProgress(2132018529)
      } else {
        binding.actionButton.showButtonLoading()
      }
    } else {
      if (state is ReschedulePaymentState.Error) {
        val bindingX: ListScreenBinding = fragment.binding
        bindingX.scrollView.setGone(true)
        bindingX.animation.setGone(true)
        bindingX.linearContainer.setGone(true)
        bindingX.errorState.showView()
        bindingX.errorState.errorText = "Перенос платежа\nв данный момент\nнедоступен"
        bindingX.errorState.errorDetailsText = "Попробуй повторить попытку\nпозже"
      } else {
        if (state != ReschedulePaymentState.Empty) {
          throw NoWhenBranchMatchedException()
        } else {
          val bindingE: ListScreenBinding = fragment.binding
          bindingE.scrollView.setGone(true)
          bindingE.animation.setGone(true)
          bindingE.errorState.setGone(true)
          bindingE.linearContainer.showView()
        }
      }
    }
  }
}
