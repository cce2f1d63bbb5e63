/*
 * Drives the phone-number step of registration. Dependencies, including the locale manager, are
 * injected in onCreate before super. onViewCreated prepares the confirm button as a progress
 * button, gives it a submit listener, applies a locale-specific phone mask to the input, and
 * observes the view model's error state for the view's lifetime.
 */
package ru.briverio.login.presentation.signUp.registration

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import callbacks.ErrorStateHandler
import com.github.razir.progressbutton.bindProgressButton
import di.Injector
import functions.EdgeToEdgeHandler
import functions.SignUpInputPhoneFragmentViewModel
import core.storage.LocaleManager
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setPhoneMaskForLocale
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSignUpInputPhoneBinding
import app.registration2.SubmitClickListener
import javax.inject.Inject

class SignUpInputPhoneFragment : BaseFragment() {

    /**
     * The binding comes from requireView, so touching it before the view exists or after it is
     * destroyed throws IllegalStateException.
     */
    val binding: FragmentSignUpInputPhoneBinding by FragmentViewBindingProperty { FragmentSignUpInputPhoneBinding.bind(it.requireView()) }

    val shouldAddToBackStack: Boolean = true
    override val isLightStatusBar = true
    override val screenName = "registration"

    val viewModel: RegistrationViewModel by lazy(SignUpInputPhoneFragmentViewModel(2, this))

    override val layoutResId: Int = R.layout.fragment_sign_up_input_phone

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var multiLanguage: LocaleManager

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // multiLanguage must be injected here, because onViewCreated reads it to pick the phone
        // mask.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(this, shouldAddToBackStack, EdgeToEdgeHandler(2, this))
    }

    override fun onDestroyView() {
        view?.hideKeyboard()
        super.onDestroyView()
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //  делаем кнопку progress button
        with(binding) {
            // The button is bound with the fragment as lifecycle owner, so progress can be shown
            // on it later from the click path.
            this@SignUpInputPhoneFragment.bindProgressButton(signUpInputPhoneConfirmMaterialButton)

            // The listener gets the whole binding and the fragment, not a copy of the text, so it
            // reads the field when clicked.
            signUpInputPhoneConfirmMaterialButton.setOnClickListener(SubmitClickListener(binding, this@SignUpInputPhoneFragment))

            // The helper line is turned on only for a non-empty hint; an empty hint switches it
            // off, so no blank helper space stays.
            inputBinding.inputPhoneNumberTextInputEditText.setPhoneMaskForLocale(
                locale = multiLanguage.getLanguage(),
                hintFn = { input ->
                    inputBinding.phoneLayout.isHelperTextEnabled = input.isNotEmpty()
                    inputBinding.phoneLayout.helperText = input
                }
            )
        }

        // Tied to viewLifecycleOwner, so errors stop arriving after the view is destroyed.
        viewModel.errorState.observe(viewLifecycleOwner, ErrorStateHandler(2, this))
    }
}
