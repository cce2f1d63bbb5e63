/*
 * Shows the reschedule-payment error screen on top of ServiceErrorFragment. It supplies a fixed
 * title and subtitle from string resources and exposes RouReschedulePaymentErrorViewModel as the
 * ServiceHostBase model. The view model is built from viewModelFactory the first time model is
 * read, so that read must come after the factory has been set.
 */
package ru.briverio.paymentsrou.presentation.reschedule.error

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import payment.rou.nav.TelvaVexNavigatorProvider
import app.service.ServiceErrorFragment
import app.service.ServiceHostBase
import javax.inject.Inject
import app.payments.reschedule.ReschedulePaymentErrorViewModel as RouReschedulePaymentErrorViewModel
import ru.briverio.paymentsrou.R

class RouReschedulePaymentErrorFragment : ServiceErrorFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    
    /**
     * Every read of model goes through this Lazy, so every read after the first returns the same
     * instance.
     */
    val viewModelLazy = lazy {
        ViewModelProvider(this, viewModelFactory)[RouReschedulePaymentErrorViewModel::class.java]
    }
    
    /**
     * Resolved through getString on each access, so the fragment must be attached to a context
     * when it is read.
     */
    override val title: String get() {
        return getString(R.string.error_screen_label_something_went_wrong)
    }
    
    override val subtitle: String get() {
        return getString(R.string.error_screen_label_please_try_again_later)
    }
    
    override val model: ServiceHostBase get() {
        return viewModelLazy.value
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        TelvaVexNavigatorProvider.DEFAULT.get(this).visitRouReschedulePaymentError(this)
        super.onCreate(savedInstanceState)
    }
}
