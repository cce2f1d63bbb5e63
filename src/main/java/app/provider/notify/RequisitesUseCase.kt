package app.provider.notify

import android.util.Base64

import core.result.map

import java.security.KeyPairGenerator
import java.security.spec.RSAKeyGenParameterSpec

import ru.briverio.service.virtualCard.model.Requisites
import stretch.ui.DocumentOrRequisitesHandler

class RequisitesUseCase(
        private val virtualCardRepository: VirtualCardRepository
) {
    // Generates an RSA key pair, registers its public key in PEM form and maps the result with the key pair.
    suspend fun getRequisites() = KeyPairGenerator.getInstance("RSA")
            .apply { RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4).run { initialize(this) } }
            .generateKeyPair()?.run keyPair@{
                this.public?.run {
                    // Base64.DEFAULT wraps lines and ends with a newline, so the
                    // END marker needs no extra line break.
                    Base64.encodeToString(encoded, Base64.DEFAULT)?.run {
                        buildString {
                            append("-----BEGIN PUBLIC KEY-----\n")
                            append(this@run)
                            append("-----END PUBLIC KEY-----")
                        }
                    }
                }?.run {
                    this@RequisitesUseCase.virtualCardRepository.registerPublicKey(this).map { DocumentOrRequisitesHandler(this@RequisitesUseCase, this@keyPair)(it) as Requisites? }
                }
            }
}
