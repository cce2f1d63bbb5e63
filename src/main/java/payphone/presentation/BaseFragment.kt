/*
 * Base screen for phone-number entry built on a shared payment layout. It wires the error view,
 * action button and masked phone input to listeners, then observes error events and phone state
 * from a view model the subclass creates. Subclasses decide whether input is enabled and which
 * view model to use. The binding is resolved after the view exists, so view access belongs between
 * onViewCreated and onDestroyView.
 */
package payphone.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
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

abstract class BaseFragment<T : BasePayPhoneViewModel> : AnalyticsOpenFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Must be assigned before onViewCreated reads the language for the phone mask. Otherwise the
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var multiLanguage: LocaleManager

    override val layoutResId get() = R.layout.payment_home_fragment

    /**
     * Built by PayHomeBindingFactory, which throws if any required view id is missing from the
     * layout.
     */
    val binding by FragmentViewBindingProperty(PayHomeBindingFactory())

    override val isLightStatusBar get() = true

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar, MultiActionThunk(this, 1))
    }

    abstract fun isInputEnabled(): Boolean

    abstract fun createViewModel(): T

    // Members the screens of the other version name: the page's view model, its code step and its compact form.
    override val screenName: String get() = javaClass.simpleName
    open val viewModel2: BasePayPhoneViewModel? get() = null
    open fun hasOtpFlow(): Boolean = false
    open val isCompactLayout: Boolean = false


    override fun onDestroyView() {
        // The view is null-checked because it may already be gone. The keyboard is hidden before
        // the superclass tears the view down.
        view?.hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            errorView.setup(
                buttonType = ErrorStateView.ButtonType.OK,
                action = { RecoveryFragmentAction(this@BaseFragment, 3)() },
            )

            actionButton.setOnClickListener(ActionButtonClickListener(this@BaseFragment))

            // isInputEnabled is called once for each view here, so both views take whatever the
            // subclass returns at that moment.
            inputLayout.isEnabled = isInputEnabled()
            inputField.isEnabled = isInputEnabled()

            inputField.setPhoneMaskForLocale(multiLanguage.getLanguage(), PhoneInputCallback(this@BaseFragment, this))
        }

        // A fresh view model is created on every onViewCreated. Observers are tied to
        // viewLifecycleOwner, so they stop when the view is destroyed, not the fragment.
        with(createViewModel()) {
            errorEvent.observe(viewLifecycleOwner, ErrorEventCallback(this@BaseFragment))
            payPhoneState.observe(viewLifecycleOwner, PayPhoneStateCallback(this@BaseFragment))
        }
    }
}
