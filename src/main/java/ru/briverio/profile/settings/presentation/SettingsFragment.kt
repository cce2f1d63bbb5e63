/*
 * Presents the profile settings list and forwards each item's click to SettingsViewModel, from
 * biometric settings and payment rescheduling to logout. A navigation argument can ask for the
 * passport action. It is requested in onViewCreated, and again in onResume until passportHandled
 * is set there. The biometric item is hidden when the device check fails, and its switch follows
 * the view model's settingsState.
 */
package ru.briverio.profile.settings.presentation

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.injection.ProfileFragmentInjectorHolder
import javax.inject.Inject
import core.storage.LocaleManager
import logging.Logger
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.UiUtils
import ru.briverio.profile.R
import app.profile.binding.SettingsProfileBinding
import app.settings.SettingsFragmentArgs
import app.settings.SettingsViewBinder

class SettingsFragment : AnalyticsOpenFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var multiLanguage: LocaleManager

    override val layoutResId = R.layout.fragment_settings
    override val screenName = "settings"
    override val isLightStatusBar = true

    private val args: SettingsFragmentArgs by navArgs()
    /**
     * This is held only in this fragment instance and is not written to saved state here. A new
     * instance therefore starts at false and can request the passport action again while the
     * argument is set.
     */
    private var passportHandled = false
    /**
     * This is public and lazy. The first access needs viewModelFactory, so it is valid only after
     * the injection in onCreate.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
    }
    val binding: SettingsProfileBinding by FragmentViewBindingProperty(SettingsViewBinder())

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the injected fields are ready for anything the base
        // class does there.
        ProfileFragmentInjectorHolder.INSTANCE.get(this).injectSettings(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * This runs on resume while the argument is set, until the passport action has been
     * requested here once, so a return from the passport stays on the settings.
     */
    override fun onResume() {
        super.onResume()
        if (args.isToPassport && !passportHandled) {
            passportHandled = true
            Logger.log("settingsViewModel.onPassportClicked()")
            viewModel.navigateToProfile()
        }
    }
    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Increments the value held in the view model's stateFlow once for each view this fragment
        // creates.
        viewModel.stateFlow.value++
        Logger.log("args.isToPassport")
        Logger.log(args.isToPassport.toString())
        // Also triggered here, so the passport action is requested as soon as the view exists;
        // only onResume, where the screen can take it, marks it as done.
        if (args.isToPassport && !passportHandled) {
            Logger.log("settingsViewModel.onPassportClicked()")
            viewModel.navigateToProfile()
        }

        binding.apply {

            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            settingsItemSixth.setOnClickListener { viewModel.onSettingsItemSixthClicked() }

            settingsItemSecond.setOnClickListener { viewModel.onSettingsItemSecondClicked() }
            settingsItemThird.setOnClickListener { viewModel.onSettingsItemThirdClicked() }
            settingsItemFourth.setOnClickListener { viewModel.onSettingsItemFourthClicked() }

            settingsItemSeventh.setOnClickListener { viewModel.onReschedulePaymentClicked() }

            settingsItemFifth.setOnClickListener { viewModel.logout() }
            settingsItemFirst.setOnClickListener { viewModel.onBiometricSettingsClicked() }

            val biometricManager = BiometricManager.from(requireContext())
            val androidVersion = Build.VERSION.SDK_INT
            val allowedAuthenticatorsFlag = BiometricManager.Authenticators.BIOMETRIC_STRONG

            // Biometric login is not offered on API 28 and lower or without enrolled strong biometrics
            if (androidVersion <= 28 || biometricManager
                    .canAuthenticate(allowedAuthenticatorsFlag) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
            ) {
                // Only the none-enrolled result hides the item on API 29 and up. Any other
                // canAuthenticate result, such as success or missing hardware, leaves it visible.
                // For example, API 28 hides it whatever the sensor state, and API 30 with nothing
                // enrolled hides it as well.
                UiUtils.setGone(binding.settingsItemFirst, true)
            }
        }
        // The switch follows settingsState even when the item is hidden, because the observer is
        // attached in every case.
        viewModel.settingsState.observe(viewLifecycleOwner) { isBiometricEnabled ->
            binding.settingsItemFirst.switchedCheck = isBiometricEnabled
        }
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {
            binding.toolbar.applyWindowInsetMargins(1)
            binding.scrollView.applyWindowInsetPadding(2)
        }
    }
}
