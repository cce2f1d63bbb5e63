/*
 * Configures the shared email-recovery screen for users who cannot reach their phone. It injects
 * its dependencies, then gives the base class AuthRecoverViewModel through getViewModel and the
 * phone-recovery title through screenTitle. Each time the view is created, it records a
 * phone_recovery_started metric and moves focus to the root view.
 */
package ru.briverio.login.presentation.recovery

import Ui.AuthRecoverViewModel
import Ui.BaseEmailRecoveryFragment
import Ui.BaseEmailRecoveryViewModel
import Ui.SignInNoAccessToPhoneFragmentArgs
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import analytics.MetricEvent
import di.Injector
import ru.briverio.login.R

class SignInNoAccessToPhoneFragment : BaseEmailRecoveryFragment() {

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Lazy so the injected factory is read only after onCreate's injection.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[AuthRecoverViewModel::class.java] }

    /**
     * Lazy so the resource string is read on first access rather than at construction, when no
     * context is attached.
     */
    private val title by lazy { getString(R.string.label_phone_recovery) }

    private val args by navArgs<SignInNoAccessToPhoneFragmentArgs>()

    override val screenTitle: String
        get() = title

    override fun getViewModel(): BaseEmailRecoveryViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsTracker.trackMetric(MetricEvent.PlainMetricEvent("phone_recovery_started"))
        // Posted so the focus request runs in a later main-thread message, after onViewCreated
        // returns.
        view.post {
            requireView().requestFocus()
        }
    }
}
