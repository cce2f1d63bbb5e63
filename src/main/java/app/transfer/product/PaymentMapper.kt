/*
 * Returns, depending on type, either the metaInfo id of a CreateMicroPaymentResponse (type 0) or,
 * for any other type, a QrComponentImpl built from the QrScreenDependencies entry found in a
 * Fragment's dependency map.
 */
package app.transfer.product

import androidx.fragment.app.Fragment
import app.common2.fragmentDependencies
import app.qr.di.QrComponentImpl
import app.qr.di.QrScreenDependencies
import ru.briverio.service.transferMoney.data.entity.CreateMicroPaymentResponse

class PaymentMapper(
    val type: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val response = p1 as CreateMicroPaymentResponse
                return response.metaInfo.id
            }
            else -> {
                val fragment = p1 as Fragment
                val dependencies = fragment
                    .fragmentDependencies()[QrScreenDependencies::class.java] as QrScreenDependencies
                return QrComponentImpl(dependencies)
            }
        }
    }
}
