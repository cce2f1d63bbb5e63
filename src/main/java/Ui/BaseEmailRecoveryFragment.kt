/*
 * Base screen where the user types an email twice before a recovery request, with subclasses
 * supplying the view model and title. onViewCreated wires the toolbar, fields and next button in
 * initUI, then registers the back callback and a state observer in initObservers. Edits in the
 * first email field clear its error and go to onEmailChanged, while the second field's focus
 * listener sends its text to onReEmailChanged. renderState writes a form state back into both
 * fields and their error labels.
 */
package Ui

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import app.ui.bridges.ListenerRegistry
import app.ui.callbacks.ErrorAndStateHandler
import com.github.razir.progressbutton.bindProgressButton
import app.form.EmailFormState
import ui.binding.ErrorClearingLambda
import app.otp.resend.EffectHandler
import app.otp.resend.StateMapper
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.addTextWatcher
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setFocusChangeListener
import ru.briverio.core.utils.setTextIfNotFocused
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSignInNoAccessToPhoneBinding

abstract class BaseEmailRecoveryFragment : BaseNavigationFragment() {

    override val layoutResId: Int = R.layout.fragment_sign_in_no_access_to_phone

    override val isLightStatusBar: Boolean = true

    abstract fun getViewModel(): BaseEmailRecoveryViewModel

    override val screenName: String = "registration"

    abstract val screenTitle: String

    override lateinit var analyticsTracker: AnalyticsTracker

    override lateinit var navigationObservable: ListenerRegistry

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda binds to requireView(), which throws IllegalStateException whenever the
     * fragment has no view.
     */
    val binding: FragmentSignInNoAccessToPhoneBinding by FragmentViewBindingProperty(
        { ViewBindingFactory(0)(it) as FragmentSignInNoAccessToPhoneBinding }
    )

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { binding.root }
    }

    override fun onDestroyView() {
        // The keyboard is hidden while the view still exists, before super tears it down.
        view?.hideKeyboard()
        super.onDestroyView()
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initObservers()
    }

    private fun initObservers() {
        // Tied to this view's lifecycle, so the back callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = EffectHandler(1, this)
        )

        // stateLiveData starts with a content state, so the observer receives that value as soon
        // as the view lifecycle becomes active.
        getViewModel().stateLiveData.observe(viewLifecycleOwner, StateMapper(1, this))
    }

    private fun initUI() {
        binding.apply {
            signInNoAccessToPhoneToolbar.setTitle(screenTitle)
            signInNoAccessToPhoneToolbar.setNavigationOnClickListener {
                // The toolbar's back arrow goes through the dispatcher, so it reaches the same
                // callback registered in initObservers.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // Edits to the first field clear its error label and call onEmailChanged with
            // shouldUpdateButtonState true, so a new state is emitted only when form validity
            // flips.
            addTextWatcher(
                PaymentScheduleMapper(0, this@BaseEmailRecoveryFragment)::invoke,
                signInNoAccessToPhoneEmailTextInputEditText
            )
            signInNoAccessToPhoneEmailTextInputEditText.setFocusChangeListener(
                ErrorAndStateHandler(1, this@BaseEmailRecoveryFragment)::invoke
            )
            addTextWatcher(
                ErrorClearingLambda(1, this@BaseEmailRecoveryFragment),
                signInNoAccessToPhoneReEmailTextInputEditText
            )
            // The confirmation field passes its text to onReEmailChanged with
            // shouldUpdateButtonState false, which always emits a new state.
            signInNoAccessToPhoneReEmailTextInputEditText.setFocusChangeListener(
                EmailInputListener(this@BaseEmailRecoveryFragment)
            )
            // Binding the button to this fragment lets the progress-button library draw a loading
            // indicator on it and tie that to the lifecycle.
            this@BaseEmailRecoveryFragment.bindProgressButton(signInNoAccessToPhoneNextMaterialButton)
            signInNoAccessToPhoneNextMaterialButton.setOnClickListener(
                FragmentClickListener(0, this@BaseEmailRecoveryFragment)
            )
        }
    }

    /**
     * Each field's tag becomes its layout's error text, so a null tag clears the error label.
     */
    fun renderState(formState: EmailFormState) {
        binding.apply {
            signInNoAccessToPhoneEmailTextInputEditText.setTextIfNotFocused(formState.email.value)
            signInNoAccessToPhoneEmailTextInputLayout.error = formState.email.tag
            signInNoAccessToPhoneReEmailTextInputEditText.setTextIfNotFocused(formState.reEmail.value)
            signInNoAccessToPhoneReEmailTextInputLayout.error = formState.reEmail.tag
        }
    }
}
