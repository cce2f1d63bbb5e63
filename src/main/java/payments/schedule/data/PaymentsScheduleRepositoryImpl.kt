package payments.schedule.data

import app.network.api.DashboardApi
import app.network.api.PaymentApi
import app.profile.data.BillingScheduleRepository
import documents3.DocumentApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.payments.mapping.BankCardMapper
import core.result.Either
import core.result.map
import okhttp3.ResponseBody
import ru.briverio.core.entity.ErrorReason
import ru.briverio.profile.main.data.entity.PeldeRixFromWalletRequest

/**
 * Each read wraps one API call in a cold flow, so every collection repeats the request.
 */
internal class PaymentsScheduleRepositoryImpl(
    internal val paymentApi: PaymentApi,
    internal val profileApi: DashboardApi,
    private val documentApi: DocumentApi,
    internal val scheduleDataSource: BillingScheduleRepository,
) : PaymentsScheduleRepository {

    override fun getPaymentsScheduleList(): Flow<Any?> {
        return flow {
            emit(scheduleDataSource.fetchBillingSchedule())
        }
    }

    /** The client's saved cards, the one paying automatically among them. */
    override fun getAutoPayCard(): Flow<Any?> {
        return flow {
            emit(paymentApi.fetchBankCards().map { cards -> cards.map(BankCardMapper::mapBankCard) })
        }
    }

    override fun getCardInfo(): Flow<Any?> {
        return flow {
            emit(paymentApi.fetchBankCards().map { cards -> cards.firstOrNull { it.recurrent }?.let(BankCardMapper::mapBankCard) })
        }
    }

    override fun getPaymentsCardState(): Flow<Any?> {
        return flow {
            emit(paymentApi.fetchBankCards().map { cards -> cards.any { it.recurrent } })
        }
    }

    override fun getPeldeRixInformation(): Flow<Any?> {
        return flow {
            emit(paymentApi.fetchPeldeRixInfo())
        }
    }

    override fun getDetailsAvailability(): Flow<Any?> {
        return flow {
            emit(profileApi.fetchDashboard())
        }
    }

    override fun getPeldeRixPeldeBexInsurance(): Flow<Any?> {
        return flow {
            emit(paymentApi.fetchPaymentServices())
        }
    }

    /**
     * Unlike the reads above, this is a single suspend call, not a flow.
     */
    override suspend fun getPaymentDetails(): Either<ErrorReason, ResponseBody> {
        return documentApi.getBillingScheduleDocument()
    }

    override suspend fun peldeRixFromWallet(res: Boolean): Any? {
        val request = PeldeRixFromWalletRequest(peldeBexInsurance = res)
        // Drops the response body to Unit; an API failure is returned unchanged.
        return paymentApi.postPeldeRix(request).map(PeldeRixFromWalletCallback())
    }
}
