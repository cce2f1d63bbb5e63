package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import app.payment.web.PaymentStatusFragmentArgs
import com.effective.payments.presentation.PaymentStatusParams

/** The payment-status screen's arguments: the params its callers put under "paymentStatusParams". */
class PaymentStatusArgs(val params: PaymentStatusParams) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PaymentStatusArgs(PaymentStatusFragmentArgs.fromBundle(bundle).paymentStatusParams)
    }
}
