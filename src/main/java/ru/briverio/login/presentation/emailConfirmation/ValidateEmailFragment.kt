/*
 * Asks the user whether the email from the navigation arguments is correct. It shows the address
 * and passes Yes and No clicks to ValidateEmailViewModel. It reacts to three LiveData:
 * errorMessage appears as a short toast, emailState toggles a spinner on the Yes button, and
 * uiEvent triggers navigation to the add-email screen. The email is copied into the view model
 * before those observers are attached. The toolbar arrow simply pops the back stack.
 */
package ru.briverio.login.presentation.emailConfirmation

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import di.Injector
import emailconfirmation.ValidateEmailFragmentArgs
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentValidateEmailBinding

class ValidateEmailFragment : AnalyticsOpenFragment() {

    override val layoutResId: Int = R.layout.fragment_validate_email
    override val isLightStatusBar: Boolean = true
    override val screenName: String = "validate_email"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built on first access by the factory injected in onCreate, so it must not be read before
     * that call.
     */
    private val viewModel: ValidateEmailViewModel by viewModels { viewModelFactory }
    private val binding: FragmentValidateEmailBinding by FragmentViewBindingProperty({ fragment -> FragmentValidateEmailBinding.bind(fragment.requireView()) })
    private val navArgs: ValidateEmailFragmentArgs by navArgs()

    override fun setupViews() = enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {
        requireView().requestApplyInsets()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            it.validateEmailTextView.text = navArgs.email
            // Ties the Yes button to this fragment's lifecycle so the showProgress and
            // hideProgress calls below can animate it.
            bindProgressButton(it.validateEmailYesMaterialButton)
            // A No click only raises an event; any navigation it leads to arrives through uiEvent.
            it.validateEmailNoMaterialButton.setOnClickListener {
                viewModel.handleEvent(ValidateEmailViewModel.Event.NoClick)
            }
            it.validateEmailYesMaterialButton.setOnClickListener {
                viewModel.handleEvent(ValidateEmailViewModel.Event.YesClick)
            }
            it.validateEmailToolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        // Set before the observers so any work triggered by a click already has the address.
        viewModel.email = navArgs.email
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        viewModel.emailState.observe(viewLifecycleOwner) { state ->
            binding.let {
                // While isLoading is true the Yes label becomes a spinner; once it is false the
                // label returns to defaultButtonText.
                if (state.isLoading) {
                    it.validateEmailYesMaterialButton.showProgress { }
                } else {
                    it.validateEmailYesMaterialButton.hideProgress(state.defaultButtonText)
                }
            }
        }
        // GoToAddEmail is the only event handled; it navigates with no arguments, so the add-email
        // screen starts empty.
        viewModel.uiEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ValidateEmailViewModel.UiEvent.GoToAddEmail -> findNavController().navigate(
                    R.id.action_validateEmailFragment_to_addEmailFragment
                )
            }
        }
    }
}
