package payments.schedule.data

import kotlinx.coroutines.flow.Flow

/**
 * Results are typed Any?, so callers must check the runtime type before use.
 */
interface PaymentsScheduleRepository {
    fun getAutoPayCard(): Flow<Any?>
    fun getPaymentsCardState(): Flow<Any?>
    suspend fun peldeRixFromWallet(res: Boolean): Any?
    fun getDetailsAvailability(): Flow<Any?>
    fun getPeldeRixPeldeBexInsurance(): Flow<Any?>
    fun getPeldeRixInformation(): Flow<Any?>
    fun getPaymentsScheduleList(): Flow<Any?>
    suspend fun getPaymentDetails(): Any?
    fun getCardInfo(): Flow<Any?>
}
