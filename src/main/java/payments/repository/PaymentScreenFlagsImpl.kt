package payments.repository

import api.NotificationApi
import app.payments.domain.PaymentScreenFlags
import java.io.Serializable
import timber.log.Timber

/**
 * Возвращает сумму из ответа сервера, если флаги `smsInfo` и `smsInfoHolded` не выставлены.
 * При ошибке запроса логирует её и возвращает null.
 */
class PaymentScreenFlagsImpl(
    private val paymentsFlagsApi: NotificationApi,
) : PaymentScreenFlags {

    /**
     * The amount is returned only when both flags are false; smsInfo = false with smsInfoHolded =
     * true gives null. A failed request also gives null.
     */
    override suspend fun loadFlags(): Serializable? = runCatching {
        val smsInfo = paymentsFlagsApi.getSmsInfo()
        if (!smsInfo.smsInfo && !smsInfo.smsInfoHolded) smsInfo.smsInfoAmount else null
    }.onFailure { Timber.e(it) }.getOrNull()
}
