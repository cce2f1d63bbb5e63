/*
 * Makes a fresh 2048-bit RSA key pair on every call and sends its public key to the virtual card
 * repository as PEM text. It then maps the response with RequisitesLambda, which receives the
 * whole pair. It returns null if the generator yields no pair or no public key.
 */
package shops.domain

import android.util.Base64
import app.shops.data.VirtualCardRepository
import app.text.layout.RequisitesLambda
import core.result.Either
import core.result.map
import java.security.KeyPairGenerator
import java.security.spec.RSAKeyGenParameterSpec

class RequisitesUseCase(private val virtualCardRepository: VirtualCardRepository) {

    suspend fun getRequisites(): Either<Any, Requisites?>? {

        val spec = RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4)
        val keyPairGenerator = KeyPairGenerator.getInstance("RSA")
        keyPairGenerator.initialize(spec)
        val keyPair = keyPairGenerator.generateKeyPair() ?: return null

        val publicKey = keyPair.public
            ?: return null
        // Base64.DEFAULT wraps long output and ends it with a newline, so the end marker lands on
        // its own line.
        val x = Base64.encodeToString(publicKey.encoded, Base64.DEFAULT)
        val marker = "-----BEGIN PUBLIC KEY-----\n"
        val end = "-----END PUBLIC KEY-----"
        val pk = "$marker$x$end"

        val response = virtualCardRepository.sendPublicKey(pk)
        return response.map(RequisitesLambda(this, keyPair))
    }
}
