/*
 * A function object with two unrelated jobs, chosen by which constructor ran. Built from a
 * ProcessQrPaymentUseCase, it maps an ErrorReason to a QrPaymentStatus. Built with no arguments,
 * it binds a fragment's view into a ScrollBinding and throws when a required child view is
 * missing.
 */
package app.qr

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import androidx.viewbinding.ViewBindings
import payment.qr.QrPaymentStatus
import ru.briverio.core.entity.ErrorReason
import ui.binding2.InputFieldBinding
import ui.binding2.ScrollBinding

// Mode 0 maps payment errors, any other mode binds the sign-up screen view
class ErrorReasonOrBindingMapper : (Any) -> Any {
    val mode: Int

    constructor() {
        mode = 1
    }

    /**
     * The use case is not stored; it only selects mode 0.
     */
    constructor(useCase: ProcessQrPaymentUseCase) {
        mode = 0
    }

    override fun invoke(value: Any): Any {
        when (mode) {
            0 -> {
                // The unchecked cast means mode 0 must only get an ErrorReason. Non-server errors
                // have a null code and an empty message, so they become Unknown with an empty
                // message. A ServerError with code payment_decline and message m gives
                // PaymentDeclined(m).
                val error = value as ErrorReason
                val errorCode = (error as? ErrorReason.ServerError)?.errorCode
                val message = (error as? ErrorReason.ServerError)?.message.orEmpty()
                return when (errorCode) {
                    "qr_precheck_invalid" -> QrPaymentStatus.InvalidQrCode(message)
                    "payment_decline" -> QrPaymentStatus.PaymentDeclined(message)
                    "payment_prohibited" -> QrPaymentStatus.PaymentProhibited(message)
                    else -> QrPaymentStatus.Unknown(message)
                }
            }
            else -> {
                val fragment = value as Fragment
                val view = fragment.requireView()
                // missingId tracks the first absent view in lookup order: input field, then
                // button, then container. The exception then names that view's resource.
                var missingId = 2131363159
                val inputField: View? = ViewBindings.findChildViewById(view, 2131363159)
                if (inputField != null) {
                    val inputFieldBinding = InputFieldBinding.bind(inputField)
                    val button: MaterialButton? = ViewBindings.findChildViewById(view, 2131364319)
                    if (button != null) {
                        val container: LinearLayout? = ViewBindings.findChildViewById(view, 2131364320)
                        if (container != null) {
                            // The root view is cast to ScrollView, so any other root type throws
                            // ClassCastException.
                            return ScrollBinding(view as ScrollView, inputFieldBinding, button)
                        }
                        missingId = 2131364320
                    } else {
                        missingId = 2131364319
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }
}
