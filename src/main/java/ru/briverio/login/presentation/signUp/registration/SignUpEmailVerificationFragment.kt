/*
 * Drives the email-code step of registration. onCreate injects dependencies and then starts a load
 * coroutine on the view model. onViewCreated connects the code field's text watcher and the
 * confirm button, and subscribes to two view-model streams. Incoming form state is drawn by
 * showEmailSmsForm. The keyboard is hidden as the view goes away.
 */
package ru.briverio.login.presentation.signUp.registration

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import binders.BindingInflater
import documents2.RegistrationLambda
import callbacks.WindowInsetsHandler
import di.Injector
import app.profile.ui.EmailSmsForm
import handlers.FormStateHandler
import kotlinx.coroutines.launch
import observers.LoadingStateHandler
import providers.SignUpEmailVerificationFragmentViewModel
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.addTextWatcher
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setTextIfNotFocused
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSignUpEmailVerificationBinding
import app.registration2.LoadScreenCoroutine
import app.registration2.ResendEmailClickListener
import javax.inject.Inject

class SignUpEmailVerificationFragment : BaseFragment() {

    val binding: FragmentSignUpEmailVerificationBinding by FragmentViewBindingProperty(BindingInflater(1))

    val shouldAddToBackStack: Boolean = true
    override val isLightStatusBar = true

    val titleName: String = "registration"
    override val screenName get() = titleName

    val viewModel: RegistrationViewModel by lazy(SignUpEmailVerificationFragmentViewModel(1, this))

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    override val layoutResId: Int = R.layout.fragment_sign_up_email_verification

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are assigned before anything
        // later in onCreate reads them; reading one unassigned throws
        // UninitializedPropertyAccessException.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
        // This runs in viewModelScope, so the load outlives view recreation and is cancelled only
        // when the view model is cleared; each new fragment instance launches it again.
        viewModel.viewModelScope.launch(block = LoadScreenCoroutine(viewModel, titleName, null))
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(this, shouldAddToBackStack, WindowInsetsHandler(2, this))
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addTextWatcher(
            RegistrationLambda(3, this),
            binding.signUpEmailVerificationCodeTextInputEditText
        )

        binding.confirmButton.setOnClickListener(ResendEmailClickListener(this))


        // Both observers are bound to viewLifecycleOwner, so delivery stops at onDestroyView and
        // callbacks never reach a binding whose view is gone.
        viewModel.emailVerificationState.observe(viewLifecycleOwner, FormStateHandler(3, this))
        viewModel.loadingState.observe(viewLifecycleOwner, LoadingStateHandler(2, this))
    }

    fun showEmailSmsForm(emailSmsForm: EmailSmsForm) {
        with(binding) {
            hintText.text = emailSmsForm.email.value
            setTextIfNotFocused(signUpEmailVerificationCodeTextInputEditText, emailSmsForm.smsCode.value)
            // The code field's tag becomes the layout's error text, so the error shown follows
            // each new form state.
            codeLayout.setError(emailSmsForm.smsCode.tag)
        }
    }

    override fun onDestroyView() {
        // Hidden before super.onDestroyView while the view still exists; view?. skips this when
        // there is no view.
        view?.hideKeyboard()
        super.onDestroyView()
    }
}
