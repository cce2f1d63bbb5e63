/*
 * Shows the screen after a PIN change. Both its button and system back send CloseAction to
 * ChangePinCodeNavigationViewModel, which navigates back. Injection happens before super.onCreate,
 * so the factory is set before the lazy view model is first read.
 */
package ru.briverio.profile.settings.changepincode.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import app.injection.ProfileFragmentInjectorHolder
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.profile.R
import ru.briverio.profile.databinding.ChangePinCodeSuccessBinding

class SuccessChangePinCodeFragment : AnalyticsOpenFragment() {
    override val layoutResId: Int = R.layout.change_pin_code_success

    override val isLightStatusBar: Boolean = true

    override val screenName = "change_pin_code_success"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Binds the generated ChangePinCodeSuccessBinding to the fragment's view.
     */
    private val binding by FragmentViewBindingProperty(ChangePinCodeSuccessBinding::bind)

    private val viewModel: ChangePinCodeNavigationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChangePinCodeNavigationViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ProfileFragmentInjectorHolder.INSTANCE.get(this).injectChangePinCodeSuccess(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {}
        // Scoped to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onAction(ChangePinCodeNavigationViewModel.NavigationAction.CloseAction)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button closes the screen the same way as system back.
        binding.button.setOnClickListener { viewModel.onAction(ChangePinCodeNavigationViewModel.NavigationAction.CloseAction) }
    }
}
