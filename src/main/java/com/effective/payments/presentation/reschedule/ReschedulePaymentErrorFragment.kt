/*
 * Error screen shown when rescheduling a payment fails. This class supplies the base error
 * fragment with a title, a subtitle and a view model that serves as its service host. The factory
 * is injected before super.onCreate, so the lazily built view model can be created whenever the
 * base class first reads model.
 */
package com.effective.payments.presentation.reschedule

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.effective.payments.R
import payments.injection.ServiceLocator
import javax.inject.Inject
import app.payments.reschedule.ReschedulePaymentErrorViewModel
import app.service.ServiceErrorFragment
import app.service.ServiceHostBase

class ReschedulePaymentErrorFragment : ServiceErrorFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val errorPresenter by lazy {
        ViewModelProvider(this, viewModelFactory)[ReschedulePaymentErrorViewModel::class.java]
    }

    override val title: String
        get() = getString(R.string.reschedulePayment_something_went_wrong)
    override val subtitle: String
        get() = getString(R.string.reschedulePayment_post_failure_text)

    override val model: ServiceHostBase
        get() = errorPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceLocator.from(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
