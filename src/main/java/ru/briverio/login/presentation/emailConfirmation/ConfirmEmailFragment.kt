/*
 * Runs the screen where the user confirms the email address received through navigation arguments.
 * It shows that address, hands it to ConfirmEmailViewModel, and forwards text edits, resend clicks
 * and back actions as events. Two LiveData drive the button. emailState sets the field error and
 * restores the default label. timerState can then overwrite that label and switches the button on
 * or off, so whichever emits last decides what the button reads. Both the toolbar arrow and system
 * back send RetryClick, which leaves navigation to the view model.
 */
package ru.briverio.login.presentation.emailConfirmation

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.common3.asString
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import di.Injector
import emailconfirmation.ConfirmEmailFragmentArgs
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.addAfterTextChangedListener
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentConfirmEmailBinding

class ConfirmEmailFragment : AnalyticsOpenFragment() {

    override val layoutResId: Int = R.layout.fragment_confirm_email
    override val isLightStatusBar: Boolean = true
    override val screenName: String = "confirm_email"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker
    private val binding: FragmentConfirmEmailBinding by FragmentViewBindingProperty({ fragment -> FragmentConfirmEmailBinding.bind(fragment.requireView()) })
    internal val viewModel: ConfirmEmailViewModel by viewModels { viewModelFactory }
    /**
     * Reads the email from the fragment's argument bundle when first accessed.
     */
    private val navArgs: ConfirmEmailFragmentArgs by navArgs()

    override fun setupViews() = enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {
        requireView().requestApplyInsets()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        view?.hideKeyboard()
        super.onPause()
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            it.confirmEmailTextView.text = navArgs.email
            it.confirmEmailTextInputEditText.addAfterTextChangedListener(
                { text ->
                    viewModel.handleEvent(
                        ConfirmEmailViewModel.Event.TextHasChanged(
                            it.confirmEmailTextInputEditText.isFocused,
                            text
                        )
                    )
                }
            )
            // Only hideProgress is called on this button in this file, to restore its label after
            // each emailState emission.
            bindProgressButton(it.confirmEmailSendAgainMaterialButton)
            it.confirmEmailSendAgainMaterialButton.setOnClickListener { button ->
                button.hideKeyboard()
                viewModel.handleEvent(ConfirmEmailViewModel.Event.ButtonClick)
            }
            // Sends the same event as the system back callback below, so both exits behave alike.
            it.confirmEmailToolbar.setNavigationOnClickListener { _ ->
                viewModel.handleEvent(ConfirmEmailViewModel.Event.RetryClick)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.handleEvent(ConfirmEmailViewModel.Event.RetryClick)
        }
        // Assigned on every view creation, so after a view is recreated the view model again holds
        // the address from the current arguments.
        viewModel.email = navArgs.email
        viewModel.emailState.observe(viewLifecycleOwner) { model ->
            binding.let {
                model.error?.let { error ->
                    it.confirmEmailTextInputEditText.error = error.asString(requireContext())
                    it.confirmEmailTextInputEditText.isActivated = false
                } ?: run {
                    it.confirmEmailTextInputEditText.error = null
                    it.confirmEmailTextInputEditText.isActivated = true
                }
                // Resets the label to defaultButtonText on each emission; a following timerState
                // emission may replace it.
                it.confirmEmailSendAgainMaterialButton.hideProgress(model.defaultButtonText)
            }
        }
        viewModel.timerState.observe(viewLifecycleOwner) { model ->
            binding.let {
                // A non-null resendText overwrites the label set by hideProgress. A null one
                // puts the resend label back.
                it.confirmEmailSendAgainMaterialButton.text = model.resendText ?: getString(R.string.otp_resend)
                // Any non-null fullTimeText disables resending whatever resendText holds; the
                // button is clickable only while fullTimeText is null.
                it.confirmEmailSendAgainMaterialButton.isEnabled = model.fullTimeText == null
            }
        }
    }
}
