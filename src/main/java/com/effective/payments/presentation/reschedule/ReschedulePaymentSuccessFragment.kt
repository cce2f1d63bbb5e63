/*
 * Success screen shown after a payment is rescheduled. This class supplies the base success
 * fragment with an icon, a title, a highlighted result, a description and a navigation model. The
 * highlight appends the result text from navigation arguments to a fixed description, then colors
 * and bolds only the appended part.
 */
package com.effective.payments.presentation.reschedule

import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.effective.payments.R
import payments.injection.ServiceLocator
import javax.inject.Inject
import app.payments.reschedule.RescheduleErrorViewModel
import app.payments.reschedule.RescheduleSuccessFragmentArgs
import ru.briverio.core.utils.colorAndBoldSpan
import app.service.NavigatedFragment
import app.service.ServiceSuccessFragment
import text.StringUtils

class ReschedulePaymentSuccessFragment : ServiceSuccessFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val args: RescheduleSuccessFragmentArgs by navArgs()
    override val iconRes: Int = R.drawable.ic_success

    override val title: String
        get() = getString(R.string.new_reschedule_payment_reschedule_success_header)
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RescheduleErrorViewModel::class.java]
    }
    override val model: NavigatedFragment
        get() = viewModel
    override val highlight: SpannableString
        get() {
            val sourceString: String = getString(R.string.result_drop_description)
            // The span starts at the length of the fixed text and ends after the result's length
            // is added. For example, a 20-character prefix and a 6-character result style
            // characters 20 to 26.
            return requireContext().colorAndBoldSpan(
                string = StringUtils.concat(sourceString, args.textResult),
                start = sourceString.length,
                end = (sourceString + args.textResult).length
            )
        }
    override val description: String
        get() = getString(R.string.the_success_fragment_reschedule)

    /**
     * Injection precedes super.onCreate so the factory is ready before the base class can read
     * model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceLocator.from(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
