/*
 * Runs the screen where the user types an email address. Each edit and each submit click goes to
 * AddEmailViewModel as an event, and the screen is redrawn from the renderState it emits.
 * Injection in onCreate fills viewModelFactory before onViewCreated first reads the lazy
 * viewModels delegate. A Base state sets the field error, the button's enabled flag and its label.
 * A Loading state swaps the label for a spinner. The toolbar arrow pops the back stack, while
 * system back goes forward to the all-set screen.
 */
package ru.briverio.login.presentation.emailConfirmation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.common3.asString
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import di.Injector
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.addAfterTextChangedListener
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentAddEmailBinding

class AddEmailFragment : AnalyticsOpenFragment() {

    override val layoutResId: Int = R.layout.fragment_add_email
    override val isLightStatusBar: Boolean = true
    override val screenName: String = "add_email"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Bound from requireView(), so reading it before the view exists, or after it is destroyed,
     * throws instead of returning null.
     */
    private val binding: FragmentAddEmailBinding by FragmentViewBindingProperty({ fragment -> FragmentAddEmailBinding.bind(fragment.requireView()) })
    /**
     * Scoped to this fragment and built by the injected factory on first access, so that access
     * must come after the inject call in onCreate.
     */
    internal val viewModel: AddEmailViewModel by viewModels { viewModelFactory }

    override fun setupViews() = enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {
        requireView().requestApplyInsets()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        // The view can already be null here, hence the safe call; the keyboard is closed before
        // the screen loses focus.
        view?.hideKeyboard()
        super.onPause()
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addEmailToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // System back goes to the all-set screen, while the toolbar pops instead. The callback is
        // tied to this view's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_addEmailFragment_to_allSetFragment, bundleOf())
        }

        // Ties the button to this fragment's lifecycle for the showProgress and hideProgress calls
        // made by the render methods.
        bindProgressButton(binding.addEmailMaterialButton)
        binding.addEmailMaterialButton.setOnClickListener {
            it.hideKeyboard()
            viewModel.handleEvent(AddEmailViewModel.Event.ButtonClick)
        }
        // The field's focus flag at the moment of the change is sent along with the text; the view
        // model decides how to use it.
        binding.addEmailTextInputEditText.addAfterTextChangedListener(
            { text ->
                viewModel.handleEvent(
                    AddEmailViewModel.Event.TextHasChanged(
                        binding.addEmailTextInputEditText.isFocused,
                        text
                    )
                )
            }
        )

        // The when covers both AddEmailState subtypes, so every emission redraws either the idle
        // or the loading look.
        viewModel.renderState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AddEmailState.Base -> renderBaseState(state)
                is AddEmailState.Loading -> renderLoadingState(state)
            }
        }
    }

    private fun renderBaseState(state: AddEmailState.Base) {
        // A non-null error is shown on the field and marks it not activated; a null error clears
        // the message and marks it activated again.
        state.error?.let { error ->
            binding.addEmailTextInputEditText.error = error.asString(requireContext())
            binding.addEmailTextInputEditText.isActivated = false
        } ?: run {
            binding.addEmailTextInputEditText.error = null
            binding.addEmailTextInputEditText.isActivated = true
        }
        // Example: with no error and text "a@b" the button is enabled; with text null or "" it
        // stays disabled even when there is no error.
        binding.addEmailMaterialButton.isEnabled = state.error == null && !state.text.isNullOrEmpty()
        // Restoring defaultButtonText also ends any spinner left by a previous Loading render.
        binding.addEmailMaterialButton.hideProgress(state.defaultButtonText)
    }

    private fun renderLoadingState(state: AddEmailState.Loading) {
        // Only the button changes; the field's error and the button's enabled flag keep whatever
        // the last Base render set.
        binding.addEmailMaterialButton.showProgress { }
    }
}
