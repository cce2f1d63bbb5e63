/*
 * Runs a screen that requests strong biometric authentication through the system prompt and routes
 * each outcome to TouchIdViewModel as a BiometricEvent. Injection in onCreate must happen before
 * the lazy view model is used. The prompt opens from setupViews and from the action button, and a
 * success comes back through AuthCallback.
 */
package ru.briverio.profile.settings.faceId

import analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentTouchIdBinding
import app.injection.ProfileFragmentInjectorHolder
import javax.inject.Inject
import app.ui.bridges.ListenerRegistry
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.profile.R

class TouchIdFragment : BaseNavigationFragment() {

	override val layoutResId = R.layout.fragment_touch_id

	override val screenName = "touch_id"

	override val isLightStatusBar = true

	override fun setupViews() = enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {
		showBiometricPrompt(this@TouchIdFragment)
	}

	@Inject lateinit var viewModelFactory: ViewModelProvider.Factory
	@Inject override lateinit var navigationObservable: ListenerRegistry
	@Inject override lateinit var analyticsTracker: AnalyticsTracker

	/**
	 * Built on first access from the injected factory, so it must not be touched before onCreate
	 * injects viewModelFactory, or the lateinit access throws.
	 */
	val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[TouchIdViewModel::class.java] }

	private val binding: FragmentTouchIdBinding by FragmentViewBindingProperty { FragmentTouchIdBinding.bind(it.requireView()) }

	override fun onCreate(savedInstanceState: Bundle?) {

		// Injection runs before super.onCreate so that the injected overrides of base-class
		// properties are set before the base class can read them.
		ProfileFragmentInjectorHolder.INSTANCE.get(this).injectTouchId(this)

		super.onCreate(savedInstanceState)

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

		super.onViewCreated(view, savedInstanceState)

		binding.includedBlock.button.setOnClickListener { viewModel.handleEvent(BiometricEvent.Cancel) }

		binding.actionButton.setOnClickListener {

			showBiometricPrompt(this@TouchIdFragment)

		}

		binding.titleText.setOnClickListener { viewModel.handleEvent(BiometricEvent.Failure) }

	}

	companion object {

		@JvmStatic
		fun showBiometricPrompt(
			fragment: TouchIdFragment
		) {

			// mainExecutor requires API 28, so below P this method does nothing and no prompt
			// appears.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

				val executor = fragment.requireContext().mainExecutor

				val biometricPrompt = BiometricPrompt(fragment, executor, AuthCallback(
						fragment))

				val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {

					setTitle(fragment.getString(R.string.fingerprint_auth_title))

					setDescription(fragment.getString(R.string.fingerprint_auth_description))

					// Because only strong biometrics are allowed and no device credential, the
					// negative button text set below is required, or build() throws.
					setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)

					setNegativeButtonText(fragment.getString(R.string.cancel))

				}.build()

				val biometricManager = BiometricManager.from(fragment.requireContext())

				// Any result other than BIOMETRIC_SUCCESS, such as no enrolled biometrics or no
				// hardware, shows a short toast and returns without authenticating.
				if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) !=
						BiometricManager.BIOMETRIC_SUCCESS) {

					Toast.makeText(fragment.requireContext(), "Not Supported", Toast.LENGTH_SHORT).show()

					return

				}

				biometricPrompt.authenticate(promptInfo)

			}

		}

	}

}
