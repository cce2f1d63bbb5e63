package payphone.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.s0_2
import app.recovery.di.RecoveryFragmentAction
import app.ui.screens.MultiActionThunk
import core.storage.LocaleManager
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setPhoneMaskForLocale
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.R
import ru.briverio.service.phone.presentation.BasePayPhoneViewModel

/**
 * Shared screen for phone payment; subclasses decide whether input is editable and supply the view
 * model.
 */
abstract class BaseFragment<T : BasePayPhoneViewModel> : AnalyticsOpenFragment() {

    lateinit var viewModelFactory: s0_2.c_2

    lateinit var multiLanguage: LocaleManager

    /**
     * This layout must contain every view that PayHomeBindingFactory looks up, or binding access
     * throws.
     */
    override fun getLayoutId() = R.layout.payment_home_fragment

    val binding by FragmentViewBindingProperty(PayHomeBindingFactory())

    override fun isToolbarEnabled() = true

    override fun setupToolbar() {
        enableEdgeToEdgeWithLightStatusBars(isToolbarEnabled(), MultiActionThunk(this, 1))
    }

    abstract fun isInputEnabled(): Boolean

    abstract fun createViewModel(): T


    override fun onDestroyView() {
        // Runs before super so the view still exists when the keyboard is hidden.
        view?.hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            errorView.setState(
                buttonType = ErrorStateView.ButtonType.OK,
                errorRetryListener = RecoveryFragmentAction(3, this@BaseFragment),
            )

            actionButton.setOnClickListener(ActionButtonClickListener(this@BaseFragment))

            // Enabling is applied to both the layout and the field so they stay in the same state.
            inputLayout.isEnabled = isInputEnabled()
            inputField.isEnabled = isInputEnabled()

            inputField.setPhoneMaskForLocale(multiLanguage.language, PhoneInputCallback(this@BaseFragment, this))
        }

        // createViewModel runs on every view creation; observers use viewLifecycleOwner, so they
        // stop when the view is destroyed.
        with(createViewModel()) {
            errorEvent.observe(viewLifecycleOwner, ErrorEventCallback(this@BaseFragment))
            payPhoneState.observe(viewLifecycleOwner, PayPhoneStateCallback(this@BaseFragment))
        }
    }
}
