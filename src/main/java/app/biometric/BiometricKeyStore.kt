package app.biometric

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricPrompt
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertificateException
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * Manages encryption and decryption using RSA asymmetric keys
 * stored in the Android Keystore. It implements [BiometricCipher].
 */
class BiometricKeyStore : BiometricCipher {

    /**
     * Secure key-container for storing and managing cryptographic keys and certificates on devices.
     *
     * The Android Keystore is a secure key-store provided by Android.
     */
    var keyStore: KeyStore? = null

    /**
     * Engine class to handle the generations of asymmetric keys pairs
     *
     * The RSA key pair generator is an initialized with a parameter object
     * that defines a KeyGenParameterSpec that describes security related properties of new keys.
     */
    var keyPairGenerator: KeyPairGenerator? = null

    /**
     * An RSA cipher that will be used for encoding and decoding.
     */
    var cipher: Cipher? = null

    /**
     * Initializes required components and ensures a key pair is available for RSA operations.
     *
     * @return True if the initialization and key generation (if required) were successful, false otherwise.
     */
    fun prepare(): Boolean {
        if (!initKeyStore()) return false
        try {
            // This transformation must match the OAEP padding the key pair is generated with; a
            // mismatch only surfaces later, in initCipher.
            cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return false
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
            return false
        }

        if (!createKeyPairGenerator()) return false

        try {
            val store = keyStore ?: return false
            // A key pair is generated only when the alias is missing, so repeated prepare calls
            // keep the existing pair.
            return store.containsAlias(KEY_ALIAS) || generateKey()
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }
        // Reached only after a KeyStoreException.
        return false
    }

    /**
     * Encrypts the given plain text using the public key.
     *
     * @param inputString The plain text to encrypt.
     * @return The encrypted data encoded in Base64, or null if encryption fails.
     */
    override fun encrypt(inputString: String): String? {
        try {
            // prepare replaces the cipher on every call, so it must run before initCipher and
            // never between initCipher and doFinal.
            if (!prepare() || !initCipher(Cipher.ENCRYPT_MODE)) return null

            // The whole input must fit in one RSA block; longer text makes doFinal throw and the
            // method return null. toByteArray uses UTF-8, matching String() in decrypt.
            val encryptedBytes = cipher?.doFinal(inputString.toByteArray())
            // NO_WRAP keeps the output on one line; decrypt must decode with the same flag.
            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun getCryptoObject(): BiometricPrompt.CryptoObject? {
        // The private key requires user authentication, so this cipher can run doFinal only after
        // the prompt succeeds with this crypto object.
        if (!prepare() || !initCipher(Cipher.DECRYPT_MODE)) return null
        // Not null here, because prepare assigned the cipher before returning true.
        return BiometricPrompt.CryptoObject(cipher!!)
    }

    /**
     * Decrypts the given encoded text using the provided private cipher.
     *
     * @param encodedString The encrypted data encoded in Base64.
     * @param cipher The private cipher used for decryption.
     * @return The decrypted plain text, or null if decryption fails.
     */
    override fun decrypt(encodedString: String, cipher: Cipher): String? {
        try {
            // Malformed Base64 throws IllegalArgumentException, which is caught below and turned
            // into null.
            val encryptedBytes = Base64.decode(encodedString, Base64.NO_WRAP)
            // Pass the cipher from the successful authentication result; a cipher that was never
            // authenticated throws here.
            val decryptedBytes = cipher.doFinal(encryptedBytes)
            return String(decryptedBytes)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Deletes the RSA key pair from the Android KeyStore.
     */
    override fun deleteKey() {
        if (initKeyStore()) {
            // After deletion, the next prepare generates a new pair, so text encrypted earlier can
            // no longer be decrypted.
            keyStore?.deleteEntry(KEY_ALIAS)
        }
    }

    /**
     * Generates a new RSA key pair and stores it in the Android KeyStore.
     * The key pair is configured for both encryption and decryption.
     *
     * @return True if the key pair generation was successful, false otherwise.
     */
    fun generateKey(): Boolean {
        if (!createKeyPairGenerator()) return false

        return try {
            // The key needs user authentication before each private-key use, which is why
            // decryption goes through the biometric prompt.
            keyPairGenerator?.initialize(
                KeyGenParameterSpec.Builder(
                    KEY_ALIAS,
                    KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
                )
                    .setDigests(
                        KeyProperties.DIGEST_SHA256,
                        KeyProperties.DIGEST_SHA512
                    )
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                    .setUserAuthenticationRequired(true)
                    .build()
            )
            // The pair is stored under KEY_ALIAS as a side effect, so the returned pair is not
            // kept.
            keyPairGenerator?.generateKeyPair()
            true

        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Creates a KeyPairGenerator instance for generating RSA key pairs.
     *
     * @return True if the KeyPairGenerator was successfully created, false otherwise.
     */
    fun createKeyPairGenerator(): Boolean {
        try {
            // The provider name places the generated keys in the Android Keystore instead of an
            // in-memory provider.
            keyPairGenerator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_RSA,
                "AndroidKeyStore"
            )
            return true
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchProviderException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Initializes and loads the Android KeyStore.
     *
     * @return True if the KeyStore was successfully initialized and loaded, false otherwise.
     */
    fun initKeyStore(): Boolean {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            // The Android Keystore takes no stream or password, so load(null) only prepares it for
            // use.
            keyStore?.load(null)
            return true

        } catch (e: KeyStoreException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: CertificateException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Initializes the Cipher with the appropriate key and operation mode.
     *
     * @param mode The operation mode (ENCRYPT_MODE or DECRYPT_MODE).
     * @return True if the Cipher was successfully initialized, false otherwise.
     */
    fun initCipher(mode: Int): Boolean {
        try {
            keyStore?.load(null)

            when (mode) {
                Cipher.ENCRYPT_MODE -> {
                    initCipherWithPublicKey(mode)
                    return true
                }

                Cipher.DECRYPT_MODE -> {
                    // No OAEP parameters are passed, so the provider defaults apply; they must
                    // agree with the spec in initCipherWithPublicKey.
                    val key = keyStore?.getKey(KEY_ALIAS, null)
                    cipher?.init(mode, key)
                    return true
                }
            }

        } catch (e: KeyPermanentlyInvalidatedException) {
            // This is thrown when the key is invalidated, for example after biometric enrollment
            // changes. The entry is deleted so the next prepare creates a new pair, but false is
            // still returned.
            if (initKeyStore()) {
                try {
                    keyStore?.deleteEntry(KEY_ALIAS)
                } catch (e: KeyStoreException) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Also reached for any mode other than encrypt or decrypt.
        return false
    }

    /**
     * Initializes the Cipher with the public key for encryption.
     *
     * @param mode The operation mode (should be ENCRYPT_MODE for this case).
     */
    fun initCipherWithPublicKey(mode: Int) {
        val publicKey = keyStore?.getCertificate(KEY_ALIAS)?.publicKey
        val factory = KeyFactory.getInstance(publicKey?.algorithm)
        // Rebuilding the key from its X.509 encoding gives a key outside the Keystore provider, so
        // encryption runs without user authentication.
        val publicKeySpec = X509EncodedKeySpec(publicKey?.encoded)
        val generatedPublicKey = factory.generatePublic(publicKeySpec)
        // SHA-256 is the main digest and SHA-1 is the MGF1 digest. The decrypt side relies on
        // matching defaults, so change both together.
        val oaepParameterSpec = OAEPParameterSpec(
            "SHA-256",
            "MGF1",
            MGF1ParameterSpec.SHA1,
            PSource.PSpecified.DEFAULT
        )

        cipher?.init(
            mode,
            generatedPublicKey,
            oaepParameterSpec
        )
    }

    companion object {
        private const val KEY_ALIAS = "biometricKeyAlias"
    }
}
