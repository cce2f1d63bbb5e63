/*
 * Shows the sign-up error screen: on creation it injects its dependencies, builds
 * RegistrationErrorViewModel from the injected factory and starts getPhone on the view model's
 * scope. Once the view exists it observes phoneState, whose branches do nothing, and makes the
 * title visible only when the current language is Polish. The edge-to-edge setup is given a
 * callback that pops the back stack.
 */
package ru.briverio.login.presentation.signUpV2

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import di.Injector
import javax.inject.Inject
import kotlinx.coroutines.launch
import core.storage.LocaleManager
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSignUpV2ErrorBinding
import app.loan2.SessionStorage
import signuperror.PhoneSignUpV2State
import app.registration2.RegistrationErrorViewModel

class SignUpV2ErrorFragment : AnalyticsOpenFragment() {

    private val binding by FragmentViewBindingProperty(FragmentSignUpV2ErrorBinding::bind)

    private val viewModel: RegistrationErrorViewModel by lazy {
        // Lazy creation requires injection in onCreate to run first, since viewModelFactory is
        // lateinit.
        ViewModelProvider(this, viewModelFactory)[RegistrationErrorViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: SessionStorage

    @Inject
    lateinit var multiLanguage: LocaleManager

    override val layoutResId = R.layout.fragment_sign_up_v2_error
    override val screenName = "registration"

    private val isBackEnabled: Boolean = true

    override val isLightStatusBar = isBackEnabled

    override fun setupViews() {
        // The callback passed to the edge-to-edge setup pops this screen off the back stack.
        enableEdgeToEdgeWithLightStatusBars(isBackEnabled) {
            findNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and the first viewModel access, both of which
        // need injected fields.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // getPhone starts once per onCreate, not on each new view.
            viewModelScope.launch { getPhone() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // The observer follows the view lifecycle; every branch, Error, Content and Success,
            // is empty, so state changes change nothing on screen.
            phoneState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is PhoneSignUpV2State.Error -> {
                    }

                    is PhoneSignUpV2State.Content -> {}
                    is PhoneSignUpV2State.Success -> {}
                }
            }
            // The title is made visible only for PolishLanguage; for any other language its
            // visibility is left as the layout sets it.
            when (multiLanguage.getLanguage()) {
                is LocaleManager.Language.PolishLanguage -> {
                    binding.signUpV2ErrorTitleTextMaterialTextView.isVisible = true
                }

                else -> Unit
            }
        }
    }
}
