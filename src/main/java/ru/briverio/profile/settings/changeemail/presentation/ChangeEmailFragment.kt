package ru.briverio.profile.settings.changeemail.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.changeemail.ui.ChangeEmailViewBinder
import app.changeemail.ui.ClickListener
import app.changeemail.ui.FragmentViewModelProvider
import app.injection.ProfileFragmentInjectorHolder
import app.profile.binding.TextInputFormBinding
import com.github.razir.progressbutton.bindProgressButton
import core.result.TaggedValue
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.addAfterTextChangedListener
import ru.briverio.core.utils.disableFocusTouch
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.enableFocusTouch
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.profile.R

/** Entry of the new e-mail: typing and leaving the field go to ChangeEmailViewModel, Next sends it. */
class ChangeEmailFragment : AnalyticsOpenFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutResId: Int = R.layout.fragment_change_email
    override val screenName = "change_email"
    override val isLightStatusBar = true

    val binding: TextInputFormBinding by FragmentViewBindingProperty { ChangeEmailViewBinder(0)(it) as TextInputFormBinding }

    val viewModel: ChangeEmailViewModel by lazy { FragmentViewModelProvider(this, 0)() as ChangeEmailViewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        ProfileFragmentInjectorHolder.INSTANCE.get(this).injectChangeEmail(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { viewModel.onAction(ChangeEmailViewModel.ChangeEmailAction.BackClicked) }
        bindProgressButton(binding.submitButton)
        binding.submitButton.setOnClickListener(ClickListener(this, 0))
        binding.inputField.addAfterTextChangedListener { viewModel.onAction(ChangeEmailViewModel.ChangeEmailAction.EmailChanged(it)) }
        binding.inputField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.onAction(ChangeEmailViewModel.ChangeEmailAction.FocusLost(binding.inputField.text.toString()))
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ChangeEmailViewModel.ChangeEmailState.Loading -> {
                    binding.submitButton.showButtonLoading()
                    binding.inputField.disableFocusTouch()
                    binding.inputLayout.error = null
                }
                is ChangeEmailViewModel.ChangeEmailState.Content -> renderEmail(state.email, state.valid)
                // Idle carries the server's error: the e-mail is shown as not valid.
                is ChangeEmailViewModel.ChangeEmailState.Idle -> renderEmail(state.email, false)
            }
        }
    }

    fun renderEmail(email: TaggedValue<String>, valid: Boolean) {
        binding.inputField.enableFocusTouch()
        binding.inputLayout.error = email.tag
        binding.submitButton.resetButtonProgress(R.string.change_email_next)
        binding.submitButton.isEnabled = valid
    }
}
