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
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setGone
import ru.briverio.profile.R
import ru.briverio.profile.databinding.FragmentSettingsBinding
import app.settings.SettingsFragmentArgs

class SettingsFragment : AnalyticsOpenFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var multiLanguage: LocaleManager

    override val layoutId = R.layout.fragment_settings
    override val isLightStatusBar = true

    private val args: SettingsFragmentArgs by navArgs()
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
    }
    private val binding by FragmentViewBindingProperty(FragmentSettingsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        ProfileFragmentInjectorHolder.with(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * This runs on every resume while the argument is set, including the first display and each
     * return from another screen.
     */
    override fun onResume() {
        super.onResume()
        if (args.isToPassport) {
            Logger.log("settingsViewModel.onPassportClicked()")
            viewModel.onPassportClicked()
        }
    }
    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Emitted each time the view is created, including when returning from the back stack.
        viewModel.reloadEvent.value = Unit
        Logger.log("args.isToPassport")
        Logger.log(args.isToPassport.toString())
        // Also triggered here, so the passport action is requested as soon as the view exists.
        if (args.isToPassport) {
            Logger.log("settingsViewModel.onPassportClicked()")
            viewModel.onPassportClicked()
        }

        binding.apply {

            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            settingsItemSixth.setOnClickListener { viewModel.onSettingsItemSixthClicked() }

            settingsItemSecond.setOnClickListener { viewModel.onSettingsItemSecondClicked() }
            settingsItemThird.setOnClickListener { viewModel.onSettingsItemThirdClicked() }
            settingsItemFourth.setOnClickListener { viewModel.onSettingsItemFourthClicked() }

            settingsItemSeventh.setOnClickListener { viewModel.onReschedulePaymentClicked() }

            // The fifth item logs out instead of opening a settings screen.
            settingsItemFifth.setOnClickListener { viewModel.logout() }
            settingsBiometricSettingsItemView.setOnClickListener { viewModel.onBiometricSettingsClicked() }

            val biometricManager = BiometricManager.from(requireContext())
            val androidVersion = Build.VERSION.SDK_INT
            // Only BIOMETRIC_ERROR_NONE_ENROLLED hides the item. Other canAuthenticate results,
            // such as no hardware, leave it visible on API 29 and above.
            val allowedAuthenticatorsFlag = BiometricManager.Authenticators.BIOMETRIC_STRONG

            // Biometric login is not offered on API 28 and lower or without enrolled strong biometrics
            if (androidVersion <= 28 || biometricManager
                    .canAuthenticate(allowedAuthenticatorsFlag) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
            ) {
                binding.settingsBiometricSettingsItemView.setGone(true)
            }
        }
        // The emitted Boolean directly sets the biometric switch, including after the view is
        // recreated.
        viewModel.settingsState.observe(viewLifecycleOwner) { isBiometricEnabled ->
            binding.settingsBiometricSettingsItemView.setChecked(isBiometricEnabled)
        }
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { windowInsets ->
            val dimenPx = 0.dimenPx
            val cutout = windowInsets.displayCutout
            binding.toolbar.block {
                // Here dimenPx is added as an Int, so no float conversion is needed.
                updatePadding(top = dimenPx + (cutout?.safeInsetTop ?: 0))
            }
        }
    }
}
