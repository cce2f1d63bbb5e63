/*
 * Drives the screen where a user enters a new phone number twice during account recovery. Each of
 * the two masked fields strips its text to digits on every change and on focus loss, then forwards
 * it to RecoveryNewPhoneViewModel. The view model's state LiveData flows back into setFormState,
 * which sets both field errors and the Next button. Two shared flags decide when validation turns
 * strict. Next sends one field's digits to the view model, and its Loading state disables the
 * toolbar and the button while the request runs.
 */
package ru.briverio.login.presentation.recovery

import app.form.PhoneFormState
import app.form.ValidatedValue
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import com.github.razir.progressbutton.bindProgressButton
import javax.inject.Inject
import app.ui.bridges.ListenerRegistry
import di.Injector
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setFocusChangeListener
import ru.briverio.core.utils.setPhoneMaskForLocale
import ru.briverio.core.utils.stripNonDigits
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSignInChangePhoneBinding
import core.storage.LocaleManager

class RecoveryNewPhoneFragment : BaseNavigationFragment() {

    override val isLightStatusBar = true
    override val layoutResId: Int = R.layout.fragment_sign_in_change_phone
    override val screenName: String = "phone_recovery"

    /**
     * The factory calls requireView(), so binding must only be read while the fragment's view
     * exists.
     */
    private val binding by FragmentViewBindingProperty(
        { fragment: Fragment -> FragmentSignInChangePhoneBinding.bind(fragment.requireView()) }
    )
    /**
     * Lazy so the factory is read on first use, after onCreate has injected it; touching viewModel
     * before injection would fail on the uninitialized lateinit.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RecoveryNewPhoneViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var multiLanguage: LocaleManager

    /**
     * Shared by both phone fields: it is set once either field gains focus, so a later focus loss
     * on either field counts as a finished edit.
     */
    private var phoneFieldsFocused = false
    /**
     * Once true it stays true for this fragment instance. It is passed to the view model as
     * matchValuesAllow, which makes every later change publish a new state instead of only
     * validity flips.
     */
    private var phoneFieldsChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are already set when the
        // base class's onCreate executes.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { binding.root }
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.run {
            setNavigationOnClickListener { parentFragmentManager.popBackStackImmediate() }
        }
        // Registered with this view as lifecycle owner, so the callback goes away with the
        // view. Back and the toolbar arrow both pop the stack immediately.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { parentFragmentManager.popBackStackImmediate() }
        // Digits from this field go to onPhoneChanged, which stores them in formState.rePhone, so
        // setFormState shows this field's error from rePhone.tag.
        binding.signInOldPasswordTextInputEditText.run {
            setPhoneMaskForLocale(multiLanguage.getLanguage()) {
                val phone = text.toString().stripNonDigits()
                viewModel.onPhoneChanged(phone, phoneFieldsChecked)
            }
        }
        // Validation only becomes strict once the field has lost focus after being focused
        setFocusChangeListener({ _, focused ->
            if (focused) {
                phoneFieldsFocused = true
            }
            // Example: focus the field, type, then move focus away. The first call sets
            // phoneFieldsFocused, and this branch then marks the fields checked and revalidates in
            // strict mode.
            if (!focused && phoneFieldsFocused) {
                phoneFieldsChecked = true
                val phone = binding.signInOldPasswordTextInputEditText.text.toString().stripNonDigits()
                viewModel.onPhoneChanged(phone, phoneFieldsChecked)
            }
        }, binding.signInOldPasswordTextInputEditText)
        // Digits from this field go to onRePhoneChanged, which stores them in formState.phone, so
        // setFormState shows this field's error from phone.tag.
        binding.signInChangeRePhoneTextInputEditText.run {
            setPhoneMaskForLocale(multiLanguage.getLanguage()) {
                val rePhone = text.toString().stripNonDigits()
                viewModel.onRePhoneChanged(rePhone, phoneFieldsChecked)
            }
        }
        setFocusChangeListener({ _, focused ->
            if (focused) {
                phoneFieldsFocused = true
            }
            if (!focused && phoneFieldsFocused) {
                phoneFieldsChecked = true
                val rePhone = binding.signInChangeRePhoneTextInputEditText.text.toString().stripNonDigits()
                viewModel.onRePhoneChanged(rePhone, phoneFieldsChecked)
            }
        }, binding.signInChangeRePhoneTextInputEditText)
        binding.signInChangePhoneNextMaterialButton.run {
            // Registers the button with the progress-button library, using this fragment as the
            // owner.
            this@RecoveryNewPhoneFragment.bindProgressButton(this)
            setOnClickListener {
                // Only this field's digits are sent. The button is enabled only when the last
                // published state was valid, and a valid state means both values are equal.
                viewModel.onNextButtonClicked(
                    binding.signInChangeRePhoneTextInputEditText.text.toString().stripNonDigits()
                )
            }
        }
        // Observed with the view's lifecycle so updates stop at onDestroyView. Content re-renders
        // the form, and Loading also disables the toolbar.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is RecoveryNewPhoneViewModel.UiState.Content -> {
                    setFormState(it.data, false)
                }
                is RecoveryNewPhoneViewModel.UiState.Loading -> {
                    binding.toolbar.isEnabled = false
                    setFormState(it.data, true)
                }
            }
        }
    }

    private fun setFormState(state: @JvmSuppressWildcards ValidatedValue<PhoneFormState>, isLoading: Boolean) {
        // Loading states carry valid=true, so isLoading alone keeps the button off during the
        // request: valid=true with isLoading=true gives false.
        binding.signInChangePhoneNextMaterialButton.isEnabled = state.valid && !isLoading
        binding.run {
            // Tags are error strings from the view model or null, and assigning null clears the
            // field's error.
            signInChangeRePhoneTextInputEditText.error = state.value.phone.tag
            signInOldPasswordTextInputEditText.error = state.value.rePhone.tag
        }
    }

    override fun onDestroyView() {
        // The keyboard is hidden before super.onDestroyView, while view is still non-null.
        view?.hideKeyboard()
        super.onDestroyView()
    }
}
