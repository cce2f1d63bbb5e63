/*
 * Shows and saves the SMS info notification setting. Loaded settings arrive through the view
 * model's notificationsState, and renderState and updateNotificationSwitch turn them into the
 * visible group and switch. The _notificationsState LiveData reports failures and the case where
 * no settings exist. The save button sends the switch's current state, and the error view's repeat
 * button asks the view model to load again.
 */
package ru.briverio.profile.settings.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.injection.ProfileFragmentInjectorHolder
import javax.inject.Inject
import core.storage.LocaleManager
import app.settings.model.Settings as SmsSettings
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.formatDecimal
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.setGone
import ru.briverio.core.utils.show
import ru.briverio.core.views.ErrorStateView
import ru.briverio.profile.R
import app.profile.binding.SwitchSettingsBinding
import app.settings.NotificationsSettingsBinder

class NotificationsSettingsFragment : AnalyticsOpenFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var multiLanguage: LocaleManager

    override val layoutResId = R.layout.fragment_notifications_settings
    override val screenName = "notifications_settings"
    override val isLightStatusBar = true

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NotificationsSettingsViewModel::class.java]
    }
    val binding: SwitchSettingsBinding by FragmentViewBindingProperty(NotificationsSettingsBinder())

    /** The binding and the view model in the call form of the screen's state handler (app.settings). */
    @JvmName("requireBinding") fun getBinding(): SwitchSettingsBinding = binding

    @JvmName("requireViewModel") fun getViewModel(): NotificationsSettingsViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and before any access to viewModel, because the lazy
        // view model reads viewModelFactory.
        ProfileFragmentInjectorHolder.INSTANCE.get(this).injectNotificationsSettings(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val savedButton = binding.button
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The checked state is read at click time, so the value saved is whatever the switch shows
        // at that moment.
        savedButton.setOnClickListener { viewModel.saveNotificationsSettings(binding.switchItem.binding.switchView.isChecked) }

        val errorState = binding.errorState
        // The repeat button reloads the settings; a successful load then hides this view again in
        // renderState.
        errorState.setup(
            buttonType = ErrorStateView.ButtonType.REPEAT,
            action = { viewModel.getNotificationsSettings() }
        )

        val notificationsState = viewModel.notificationsState
        // renderState runs before updateNotificationSwitch, so each new settings value redraws the
        // screen and then resets the switch to the loaded smsInfo.
        notificationsState.observe(viewLifecycleOwner) { settings ->
            renderState(settings)
            updateNotificationSwitch(settings.smsInfo)
        }
        // A failed load or save shows its message; with nothing loaded the error view replaces
        // the progress.
        viewModel._notificationsState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is NotificationsSettingsViewModel.ViewState.ErrorState -> showError(state.error)
                is NotificationsSettingsViewModel.ViewState.FatalErrorState -> showError(state.error)
                is NotificationsSettingsViewModel.ViewState.NoSettingsState -> {
                    binding.animationView.setGone(true)
                    errorState.show()
                }
                else -> Unit
            }
        }
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {
            binding.toolbar.applyWindowInsetMargins(1)
            binding.button.applyWindowInsetMargins(2)
        }
    }

    internal fun updateNotificationSwitch(isEnabled: Boolean) {
        val item = binding.switchItem
        with(item) {
            // The old listener is cleared before setChecked, so restoring the loaded value does
            // not reach it and come back to the view model as a user change. setup then attaches
            // the callback that forwards later toggles to onSmsInfoSwitchChanged.
            item.binding.switchView.setOnCheckedChangeListener(null)
            setEnable(true)
            setChecked(isEnabled)
            setup { isChecked -> viewModel.onSmsInfoSwitchChanged(isChecked) }
        }
    }

    internal fun renderState(data: SmsSettings) = with(binding) {
        // Loaded data replaces both the progress animation and the error view, and the save button
        // returns from its progress state to the save label.
        animationView.setGone(true)
        errorState.setGone(true)
        group.show()
        button.resetButtonProgress(R.string.save)
        val amount = data.smsInfoAmount
        // A null amount, or a null result from formatDecimal, gives an empty string, so the text
        // is built from profile_sms_info with an empty value. Otherwise the amount is formatted
        // for the language from LocaleManager.
        val value = if (amount != null) {
            amount.formatDecimal(multiLanguage.getLanguage()) ?: ""
        } else {
            ""
        }
        switchItem.settingText = getString(R.string.profile_sms_info, value)
    }
}
