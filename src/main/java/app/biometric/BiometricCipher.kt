package app.biometric

import androidx.biometric.BiometricPrompt
import javax.crypto.Cipher

/**
 * Encryption needs no prompt, while decryption takes a cipher obtained from getCryptoObject and
 * unlocked by the biometric prompt.
 */
interface BiometricCipher {

    /**
     * Provides a crypto object whose cipher is initialized for decryption, for use with the biometric prompt.
     */
    fun getCryptoObject(): BiometricPrompt.CryptoObject?

    /**
     * Encrypts the given plain text using the public key.
     *
     * @param inputString The plain text to encrypt.
     * @return The encrypted data encoded in Base64, or null if encryption fails.
     */
    fun encrypt(inputString: String): String?

    /**
     * Decrypts the given encoded text using the provided private cipher.
     *
     * @param encodedString The encrypted data encoded in Base64.
     * @param cipher The private cipher used for decryption.
     * @return The decrypted plain text, or null if decryption fails.
     */
    fun decrypt(encodedString: String, cipher: Cipher): String?

    /**
     * Deletes stored key.
     */
    fun deleteKey()
}
