/*
 * Shows a password form for signing in and forwards the typed password to the view model's signIn.
 * The button is enabled only while the field is non-empty, and errors from errorMessage are shown
 * on the field. Dependencies are injected in onCreate before super.onCreate, and the lazy
 * viewModel reads viewModelFactory, so viewModel must not be touched before injection. Both the
 * toolbar arrow and system back pop up to and including oldPasswordFragmentDest.
 */
package ru.briverio.login.presentation.signIn.oldpass

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.github.razir.progressbutton.bindProgressButton
import di.Injector
import app.ui.bridges.ListenerRegistry
import oldpassword.SignInOldPasswordViewModel
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.addTextWatcher
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSignInOldPassBinding
import javax.inject.Inject

class SignInOldPasswordFragment : BaseNavigationFragment() {

    @Inject
    override lateinit var navigationObservable: ListenerRegistry
    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val isLightStatusBar = true

    override val screenName: String = "sign_in_old_password"

    override val layoutResId = R.layout.fragment_sign_in_old_pass
    /**
     * The binding is built from requireView(), so it can only be read while the fragment has a
     * view, between onViewCreated and onDestroyView.
     */
    internal val binding by FragmentViewBindingProperty({ fragment -> FragmentSignInOldPassBinding.bind(fragment.requireView()) })
    /**
     * The view model is created on first access, and that access needs viewModelFactory. Reading
     * it before injection in onCreate throws because the lateinit field is not yet set.
     */
    internal val viewModel: SignInOldPasswordViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SignInOldPasswordViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting first means the injected fields are already set when the base class code in
        // super.onCreate runs.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { binding.root }
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView while the view still exists. If view is already
        // null, the safe call skips it.
        view?.hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            // With inclusive set to true, oldPasswordFragmentDest itself is popped as well, not
            // only the destinations above it.
            findNavController().popBackStack(R.id.oldPasswordFragmentDest, true)
        }
        // The callback is bound to this view's lifecycle and is removed with it. System back
        // clears the view-model session before popping. The toolbar arrow does not.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.resetSession()
            findNavController().popBackStack(R.id.oldPasswordFragmentDest, true)
        }

        bindProgressButton(binding.signInOldPasswordMaterialButton)
        // The enabled state is recomputed on every text change, and null or empty text disables
        // the button.
        binding.signUpOldPasswordTextInputEditText.addTextWatcher {
            binding.signInOldPasswordMaterialButton.isEnabled =
                !binding.signUpOldPasswordTextInputEditText.text.isNullOrEmpty()
        }
        binding.titleText.setOnClickListener {
            findNavController().navigate(R.id.action_oldPasswordFragmentDest_to_smsCodeNotReceived)
        }

        binding.signInOldPasswordMaterialButton.setOnClickListener {
            viewModel.signIn(binding.signUpOldPasswordTextInputEditText.text.toString())
        }
        // The observer is bound to the view lifecycle, so messages that arrive after the view is
        // gone are not delivered to a stale binding. A null message clears the field's error.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            binding.signUpOldPasswordTextInputEditText.error = message
        }
    }

}
