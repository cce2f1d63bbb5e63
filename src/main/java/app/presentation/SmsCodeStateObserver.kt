/*
 * Updates the SMS code confirmation screen for each SmsEvent the fragment observes. Dismissed
 * locks the screen while a code is checked: the input loses focus and touch, resend is disabled,
 * the code layout is hidden and the progress bar is shown. CodeRequested and ErrorOccurred both
 * re-enable resend, restore the input and apply setViewVisibleOrHidden(true) to the progress bar.
 * CodeRequested can also show the phone number and clears old input and errors. ErrorOccurred
 * refocuses the input and shows the error title. Every branch reads fragment.binding with !!, so
 * the binding must be set whenever an event arrives.
 */
package app.presentation

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import androidx.lifecycle.Observer
import colors.ColorUtils
import app.presentation.BaseSmsCodeConfirmationViewModel.SmsEvent
import ru.briverio.core.utils.disableFocusTouch
import ru.briverio.core.utils.enableFocusTouch
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView

class SmsCodeStateObserver(private val fragment: SmsCodeConfirmationFragment<*>) : Observer<SmsEvent> {
    override fun onChanged(event: SmsEvent) {
        if (event is SmsEvent.Dismissed) {
            fragment.binding!!.smsCodeConfirmationInput.disableFocusTouch()
            fragment.binding!!.smsCodeConfirmationSendAgainMaterialButton.isEnabled = false
            fragment.binding!!.smsCodeConfirmationInputSmsCodeTextInputLayout.setViewVisibleOrHidden(
                false
            )
            fragment.binding!!.smsCodeConfirmationProgressBar.showView()
        } else if (event is SmsEvent.CodeRequested) {
            val requestedResult = event.phoneNumber
            val shouldShowPhoneNumber = event.sendImmediately
            fragment.binding!!.smsCodeConfirmationProgressBar.setViewVisibleOrHidden(true)
            fragment.binding!!.smsCodeConfirmationSendAgainMaterialButton.isEnabled = true
            fragment.binding!!.smsCodeConfirmationInput.enableFocusTouch()
            fragment.binding!!.smsCodeConfirmationInputSmsCodeTextInputLayout.showView()
            // The phone number is shown only when the event's sendImmediately flag is set;
            // otherwise the message views keep their earlier content.
            if (shouldShowPhoneNumber) {
                fragment.binding!!.smsCodeConfirmationMaterialTextView.showView()
                // If shouldRequestPhoneHint is true, the number is joined to messageText in the
                // main text view; otherwise it goes into the separate phone-number view.
                if (fragment.shouldRequestPhoneHint()) {
                    fragment.binding!!.smsCodeConfirmationPhoneNumberMaterialTextView.setViewVisibleOrHidden(
                        true
                    )
                    val newInput = fragment.messageText + " " + requestedResult
                    // Text appearance taken from a theme attribute
                    val typedValue = TypedValue()
                    // Passing true resolves references, so typedValue.resourceId is the final
                    // style resource that the span below uses.
                    fragment.requireContext().theme.resolveAttribute(2130970014, typedValue, true)
                    val appearanceSpan = TextAppearanceSpan(fragment.requireContext(), typedValue.resourceId)
                    // The phone number after the message text is styled and colored
                    val spannable = SpannableStringBuilder(newInput)
                    // The span runs from just past the joining space to the end, so only the
                    // number is styled. For example, messageText "Code sent to" (12 chars) plus
                    // number "+100" gives span 13 to 17.
                    spannable.setSpan(
                        appearanceSpan,
                        fragment.messageText.length + 1,
                        newInput.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val color = ColorUtils.getColor(
                        R.color.black,
                        fragment.requireContext()
                    )
                    // The color span covers the same range, so the message text keeps its default
                    // color.
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        fragment.messageText.length + 1,
                        newInput.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    fragment.binding!!.smsCodeConfirmationMaterialTextView.text = spannable
                } else {
                    fragment.binding!!.smsCodeConfirmationPhoneNumberMaterialTextView.text = requestedResult
                    fragment.binding!!.smsCodeConfirmationPhoneNumberMaterialTextView.showView()
                }
            }
            // Clearing the text and the error after a new code request leaves no stale digits or
            // message from the previous attempt.
            fragment.binding!!.smsCodeConfirmationInput.text = null
            fragment.binding!!.smsCodeConfirmationInputSmsCodeTextInputLayout.error = null
        } else if (event is SmsEvent.ErrorOccurred) {
            fragment.binding!!.smsCodeConfirmationProgressBar.setViewVisibleOrHidden(true)
            fragment.binding!!.smsCodeConfirmationSendAgainMaterialButton.isEnabled = true
            fragment.binding!!.smsCodeConfirmationInputSmsCodeTextInputLayout.showView()
            fragment.binding!!.smsCodeConfirmationInput.enableFocusTouch()
            // Focus returns to the input so the code can be retyped at once.
            fragment.binding!!.smsCodeConfirmationInput.requestFocus()
            // The message shown is the title of the wrapped error, reached through unwrap.
            fragment.binding!!.smsCodeConfirmationInputSmsCodeTextInputLayout.error =
                event.smsCodeError.unwrap().title
        }
    }
}
