/*
 * Fills the shared success screen for a rescheduled payment with a fixed icon, a title carrying
 * the old date from the navigation arguments, a highlighted result line and a fixed description.
 * Arguments and strings are read inside getters, so they are resolved each time the base class
 * asks for them. The view model comes lazily from the injected factory. onCreate passes the
 * fragment to the navigator provider before calling super.
 */
package ru.briverio.paymentsrou.presentation.reschedule.success

import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import payment.rou.nav.TelvaVexNavigatorProvider
import javax.inject.Inject
import app.payment.reschedule.ReschedulePaymentSuccessFragmentArgs
import app.payment.reschedule.ReschedulePaymentSuccessRouter as RouReschedulePaymentSuccessViewModel
import ru.briverio.core.utils.setBlackColorSpan
import app.service.ServiceSuccessFragment

class RouReschedulePaymentSuccessFragment : ServiceSuccessFragment() {

    private val navArgs: ReschedulePaymentSuccessFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val iconRes: Int = R.drawable.ic_success

    override val title: String
        get() = getString(R.string.reschedule_payment_success_title, navArgs.oldDate)

    override val model by lazy {
        ViewModelProvider(this, viewModelFactory)[RouReschedulePaymentSuccessViewModel::class.java]
    }

    override val highlight: SpannableString
        get() {
            // The added space is part of hl, so a 4-character prefix makes the span start at 5,
            // and a 3-character result ends it at 8.
            val hl = getString(R.string.service_payment_success_highlight) + " "
            // Only the text after the prefix is highlighted
            return setBlackColorSpan(requireContext(), hl + navArgs.textResult, hl.length, (hl + navArgs.textResult).length)
        }

    override val description: String
        get() =getString(R.string.service_success_description_many)

    override fun onCreate(savedInstanceState: Bundle?) {
        TelvaVexNavigatorProvider.DEFAULT.get(this).visitRouReschedulePaymentSuccess(this)
        super.onCreate(savedInstanceState)
    }
}
