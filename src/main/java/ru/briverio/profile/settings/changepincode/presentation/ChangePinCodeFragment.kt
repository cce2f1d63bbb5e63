/*
 * Runs the PIN change screen: it injects its dependencies, builds a keyboard binding by hand from
 * view ids, and sends toolbar navigation, system back and keyboard entries to
 * ChangePinCodeViewModel as actions. The view model's LiveData state then drives the UI. Each
 * state either resets the keyboard, shows loading or shows an error, and swaps the subtitle
 * between the current-PIN and new-PIN prompts. The view model is created lazily from the injected
 * factory, so it must not be read before injection in onCreate.
 */
package ru.briverio.profile.settings.changepincode.presentation

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import app.injection.ProfileFragmentInjectorHolder
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.profile.R
import app.profile.binding.PinKeyboardBinding

class ChangePinCodeFragment : AnalyticsOpenFragment() {
    override val layoutResId: Int = R.layout.change_pin_code

    override val isLightStatusBar: Boolean = true

    override val screenName = "change_pin_code"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The root view is cast to RelativeLayout, so the layout root must be one or the cast throws
     * on first binding access.
     */
    private val binding by FragmentViewBindingProperty { fragment ->
        val view = fragment.requireView() as RelativeLayout
        PinKeyboardBinding(view, view.findViewById(R.id.change_pin_code_title), view, view.findViewById(R.id.change_pin_code_toolbar),
            view.findViewById(R.id.change_pin_code_subtitle), view.findViewById(R.id.change_pin_code_keyboard))
    }

    /**
     * Public so PinKeyboardListener can forward entries. Lazy, so the factory is read on first
     * use, after onCreate has injected it.
     */
    val viewModel: ChangePinCodeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChangePinCodeViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before anything can
        // trigger the lazy viewModel.
        ProfileFragmentInjectorHolder.INSTANCE.get(this).injectChangePinCode(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {}
        // The callback is tied to the view lifecycle and removed with the view. Back goes through
        // the view model's navigator instead of default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onAction(ChangePinCodeViewModel.PinAction.BackAction)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { viewModel.onAction(ChangePinCodeViewModel.PinAction.BackAction) }
        binding.keyboardContainer.setKeyboardListener(PinKeyboardListener(this))
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is ChangePinCodeViewModel.PinState.IdleState -> {
                    binding.keyboardContainer.resetState()
                    binding.toolbar.title = getString(R.string.set_new_pin_text)
                    binding.subtitleText.setText(R.string.enter_current_pin_code_text)
                }
                is ChangePinCodeViewModel.PinState.FailedState -> {
                    // A wrong current PIN keeps the user in the current-PIN phase and passes the
                    // message into the keyboard reset.
                    binding.keyboardContainer.resetState(it.errorMessage)
                    binding.subtitleText.setText(R.string.enter_current_pin_code_text)
                }
                is ChangePinCodeViewModel.PinState.LoadingState -> {
                    // Only the keyboard changes; the title and subtitle stay from the previous
                    // state.
                    binding.keyboardContainer.showLoading()
                }
                is ChangePinCodeViewModel.PinState.EnterNewPinState -> {
                    binding.keyboardContainer.resetState()
                    binding.toolbar.title = getString(R.string.set_new_pin_text)
                    binding.subtitleText.setText(R.string.enter_new_pin_code_text)
                }
                is ChangePinCodeViewModel.PinState.ErrorState -> {
                    // A new-PIN mismatch or failed change shows the error without a reset, so the
                    // new-PIN subtitle stays.
                    binding.keyboardContainer.showError(it.errorMessage)
                }
                is ChangePinCodeViewModel.PinState.SuccessState -> {
                    // SuccessState means the first new PIN was taken and a confirming entry is
                    // expected, so the prompt matches EnterNewPinState.
                    binding.keyboardContainer.resetState()
                    binding.toolbar.title = getString(R.string.set_new_pin_text)
                    binding.subtitleText.setText(R.string.enter_new_pin_code_text)
                }
            }
        }
    }
}
