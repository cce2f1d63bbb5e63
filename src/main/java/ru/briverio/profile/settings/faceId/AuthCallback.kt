/*
 * Forwards a successful biometric authentication to the fragment's view model as a Success event;
 * other callbacks keep base-class behavior.
 */
package ru.briverio.profile.settings.faceId

import androidx.biometric.BiometricPrompt

class AuthCallback(
	private val fragment: TouchIdFragment
) : BiometricPrompt.AuthenticationCallback() {

	override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {

		fragment.viewModel.handleEvent(BiometricEvent.Success)

	}

}
