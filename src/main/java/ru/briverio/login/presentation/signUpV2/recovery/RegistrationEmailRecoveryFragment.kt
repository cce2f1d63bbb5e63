/*
 * Supplies the registration flow's screen name, highlighted email text, title and view model to
 * the shared email confirmation screen. Every value except the name is resolved lazily on first
 * access. Injection runs before the base class's onCreate.
 */
package ru.briverio.login.presentation.signUpV2.recovery

import Ui.BaseEmailConfirmationFragment
import app.presentation.BaseSmsCodeConfirmationViewModel
import app.recovery.di.EmailRecoveryStateLambda
import app.recovery.di.PassportRecoveryArgs
import app.recovery.di.RecoveryFragmentAction
import app.recovery.di.SmsConfirmationViewModel
import app.settings.FragmentInitializer
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import di.Injector

internal class RegistrationEmailRecoveryFragment : BaseEmailConfirmationFragment() {

    private val flowName = "registration"
    val args: PassportRecoveryArgs by navArgs()

    private val emailText: String by lazy(EmailRecoveryStateLambda(this))

    private val screenTitle by lazy(RecoveryFragmentAction(this, NO_REQUEST_CODE))

    private val viewModel_ by lazy(FragmentInitializer(this, 1))

    override val screenName: String get() = flowName

    /**
     * The lazily built object is cast on each access, so a value of any other type throws
     * ClassCastException here; the title below is cast to String the same way.
     */
    override val viewModel: BaseSmsCodeConfirmationViewModel get() = viewModel_ as SmsConfirmationViewModel

    override fun getHighlightedText(): String = emailText

    override val title: String get() = screenTitle as String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting first means every injected member is already set when the base onCreate runs.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val NO_REQUEST_CODE = 0
    }
}
