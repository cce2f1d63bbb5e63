package app.provider.notify

import android.util.Base64

import core.result.map

import java.security.KeyPairGenerator
import java.security.spec.RSAKeyGenParameterSpec

import com.squareup.moshi.Moshi
import java.security.KeyPair
import javax.crypto.Cipher
import ru.briverio.service.virtualCard.data.entity.RequisitesNetwork
import ru.briverio.service.virtualCard.model.Requisites
import ru.briverio.service.virtualCard.model.RequisitesJsonAdapter

class RequisitesUseCase(
        private val virtualCardRepository: VirtualCardRepository
) {
    // Generates an RSA key pair, registers its public key in PEM form and maps the result with the key pair.
    suspend fun getRequisites() = KeyPairGenerator.getInstance("RSA")
            .apply { RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4).run { initialize(this) } }
            .generateKeyPair()?.run keyPair@{
                this.public?.run {
                    // Flag 0 is Base64.DEFAULT, which wraps lines and ends with a newline, so the
                    // END marker needs no extra line break.
                    Base64.encodeToString(encoded, 0)?.run {
                        buildString {
                            append("-----BEGIN PUBLIC KEY-----\n")
                            append(this@run)
                            append("-----END PUBLIC KEY-----")
                        }
                    }
                }?.run {
                    this@RequisitesUseCase.virtualCardRepository.registerPublicKey(this).map { decrypt(it, this@keyPair) }
                }
            }

    /** The server's requisites come encrypted with the public key: the private key opens them (kind 1 of stretch.ui.DocumentOrRequisitesHandler). */
    private fun decrypt(network: RequisitesNetwork, keyPair: KeyPair): Requisites? {
        val decrypted: String? = try {
            val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
            cipher.init(Cipher.DECRYPT_MODE, keyPair.private)
            val bytes: ByteArray? = cipher.doFinal(Base64.decode(network.requisites, Base64.DEFAULT))
            if (bytes != null) String(bytes, Charsets.UTF_8) else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return if (decrypted.isNullOrEmpty()) null else RequisitesJsonAdapter(Moshi.Builder().build()).fromJson(decrypted)
    }
}
