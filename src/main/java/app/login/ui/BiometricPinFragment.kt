/*
 * Base screen for PIN entry that can also unlock with a biometric prompt. Subclasses supply the
 * keyboard view, the view model and the PIN callbacks. onViewCreated routes keyboard events to a
 * PinKeyboardListener and observes the view model's state events. When the prompt succeeds, its
 * cipher decrypts the value stored under "publicCipherKey" in shared preferences. The result then
 * goes to the view model as if the user had typed it.
 */
package app.login.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.bridges.ListenerRegistry
import com.google.android.material.snackbar.Snackbar
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.login.R
import ru.briverio.pinkeyboard.KeyboardView
import app.transfer.ui2.DetailsInvokerA

abstract class BiometricPinFragment : BaseNavigationFragment() {
    abstract val keyboardView: KeyboardView
    abstract val viewModel: BaseViewModel

    abstract fun onPinSubmitted(inputString: String)
    abstract fun onPinCleared()
    abstract fun onBiometricSetup()

    /**
     * Displays the biometric authentication prompt.
     * @see: The method triggers a biometric prompt for the user to authenticate.
     * If biometric authentication is successful and a cipher crypto object is available,
     * the encrypted PIN is retrieved from shared preferences, decoded, and passed to onPinEntered.
     * The biometric prompt uses a builder pattern to provide information about the title, description and negative button
     * to the biometric prompt.
     */
    fun showBiometricPrompt() {
        // The prompt is built only on Android P and later; on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val executor = ContextCompat.getMainExecutor(requireContext())

            val biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    // Only lockout gets feedback: an empty-text snackbar with a custom error
                    // layout inserted at index 0 of its layout. Cancellation and all other errors
                    // are ignored.
                    if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
                        Snackbar.make(requireView(), "", Snackbar.LENGTH_SHORT).apply {
                            val customSnackView: View = layoutInflater.inflate(R.layout.message_error_fingerprint, null)
                            (view as Snackbar.SnackbarLayout).addView(customSnackView, 0)
                        }.show()
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    with(viewModel) {
                        val cipher = result.cryptoObject?.cipher
                        // Both the stored value and the unlocked cipher are required; if either is
                        // missing, or decrypt returns null, no PIN is entered.
                        val encoded = sharedPreferences.getString("publicCipherKey", null)
                        if (encoded != null && cipher != null) {
                            keyStoreUseCase.decrypt(encoded, cipher)?.let { onPinEntered(it) }
                        }
                    }
                }
            })

            // The negative button text is required because only strong biometrics are allowed and
            // device credentials are not; build() throws without it.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_dialog_title))
                .setDescription(getString(R.string.biometric_dialog_subtitle))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .setNegativeButtonText(getString(R.string.biometric_dialog_cancel))
                .build()

            // If no crypto object can be provided, authenticate is never called and the user sees
            // no prompt.
            viewModel.keyStoreUseCase.getCryptoObject()?.let {
                biometricPrompt.authenticate(promptInfo, it)
            }
        }
    }

    override fun onPause() {
        view?.hideKeyboard()
        super.onPause()
    }

    override lateinit var navigationObservable: ListenerRegistry
    /**
     * Must be assigned before it is read; reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener calls back into showBiometricPrompt and the view model, so keyboardView
        // must already exist here.
        keyboardView.setKeyboardListener(PinKeyboardListener(this))
        viewModel.stateEvents.observe(viewLifecycleOwner, DetailsInvokerA(1, this))
    }
}
