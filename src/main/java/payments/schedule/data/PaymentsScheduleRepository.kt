package payments.schedule.data

import core.result.Either
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import ru.briverio.core.entity.ErrorReason

/**
 * Results but the download's are typed Any?, so callers must check the runtime type before use.
 */
interface PaymentsScheduleRepository {
    fun getAutoPayCard(): Flow<Any?>
    fun getPaymentsCardState(): Flow<Any?>
    suspend fun peldeRixFromWallet(res: Boolean): Any?
    fun getDetailsAvailability(): Flow<Any?>
    fun getPeldeRixPeldeBexInsurance(): Flow<Any?>
    fun getPeldeRixInformation(): Flow<Any?>
    fun getPaymentsScheduleList(): Flow<Any?>
    suspend fun getPaymentDetails(): Either<ErrorReason, ResponseBody>
    fun getCardInfo(): Flow<Any?>
    fun getRescheduleAvailability(): Flow<Any?>
    fun getStatuses(): Flow<Any?>
}
