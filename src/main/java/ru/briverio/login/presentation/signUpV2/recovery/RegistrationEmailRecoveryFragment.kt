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
import login.di.LoginScreenFactory

/**
 * Email confirmation screen for the registration recovery flow. Title, highlighted text and view
 * model are supplied through the shown lazy initializers.
 */
internal class RegistrationEmailRecoveryFragment : BaseEmailConfirmationFragment() {

    private val flowName = "registration"
    private val args: PassportRecoveryArgs by navArgs()

    /**
     * Resolved on first read rather than when the fragment is constructed.
     */
    private val highlightedText: String by lazy(EmailRecoveryStateLambda(this))

    private val titleText: String by lazy(RecoveryFragmentAction(this, NO_REQUEST_CODE))

    private val viewModel_: SmsConfirmationViewModel by lazy(FragmentInitializer(this, 1))

    override fun getScreenName(): String = flowName

    override fun getViewModel(): BaseSmsCodeConfirmationViewModel = viewModel_

    override fun getHighlightedText(): String = highlightedText

    override fun getTitle(): String = titleText

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before any base-class
        // setup in onCreate.
        LoginScreenFactory.instance
            .component(this)
            .injectEmailRecoveryFragment(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val NO_REQUEST_CODE = 0
    }
}
