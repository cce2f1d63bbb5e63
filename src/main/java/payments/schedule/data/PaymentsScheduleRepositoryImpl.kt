/*
 * Backs PaymentsScheduleRepository with the payment, dashboard and document APIs and the billing
 * schedule source. Most getters wrap one call in a cold flow that runs only when collected and
 * emits a single value, so each new collector triggers a fresh request. Three getters read the
 * same card list: one maps all cards, one maps the first recurrent card, and one reports whether
 * any card is recurrent. The two suspend methods call the API directly instead of returning a
 * flow.
 */
package payments.schedule.data

import app.network.api.DashboardApi
import app.network.api.PaymentApi
import app.profile.data.BillingScheduleRepository
import documents3.DocumentApi
import repayment.RepaymentStatus as PeldeRixStatus
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.payments.mapping.BankCardMapper
import promotion.ProductKind
import core.result.Either
import core.result.map
import okhttp3.ResponseBody
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.profile.R
import ru.briverio.profile.main.data.entity.PeldeRixFromWalletRequest

internal class PaymentsScheduleRepositoryImpl(
    internal val paymentApi: PaymentApi,
    internal val profileApi: DashboardApi,
    private val documentApi: DocumentApi,
    internal val scheduleDataSource: BillingScheduleRepository,
    private val stringResolver: StringProvider,
) : PaymentsScheduleRepository {

    override fun getPaymentsScheduleList(): Flow<Any?> {
        return flow {
            // Emits the billing schedule result unchanged, typed only as Any?.
            emit(scheduleDataSource.fetchBillingSchedule())
        }
    }

    /** The client's saved cards, the one paying automatically among them. */
    override fun getAutoPayCard(): Flow<Any?> {
        return flow {
            // Maps every card, not only the recurrent one; a failed fetch passes through
            // Either.map as the same failure.
            emit(paymentApi.fetchBankCards().map { cards -> cards.map(BankCardMapper::mapBankCard) })
        }
    }

    override fun getCardInfo(): Flow<Any?> {
        return flow {
            // Picks the first card whose recurrent flag is set: from [A non-recurrent, B
            // recurrent, C recurrent] it yields B, and with no recurrent card it emits
            // Success(null).
            emit(paymentApi.fetchBankCards().map { cards -> cards.firstOrNull { it.recurrent }?.let(BankCardMapper::mapBankCard) })
        }
    }

    override fun getRescheduleAvailability(): Flow<Either<ErrorReason, Boolean>> {
        return flow {
            val response = paymentApi.fetchAvailableServices()
            // A failed services call is turned into false, so this flow always emits a success.
            // Reschedule counts as available only when some entry is BILLING_SHIFT.
            val isAvailable = when (response) {
                is Either.Failure -> false
                is Either.Success -> response.data.any { it.service == ProductKind.BILLING_SHIFT }
            }
            emit(Either.Success(isAvailable))
        }
    }

    override fun getStatuses(): Flow<Either<ErrorReason, Boolean>> {
        return flow {
            val response = paymentApi.fetchHoldLoansInfo()
            // True when the server reports the hold statuses available; a failed call passes
            // through unchanged.
            emit(response.map { it.available })
        }
    }

    override fun getPaymentsCardState(): Flow<Any?> {
        return flow {
            // An empty card list gives false, since any() needs at least one recurrent card.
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

    override suspend fun getPaymentDetails(): Either<ErrorReason, ResponseBody> {
        // Returns the raw document body; the caller reads it and must close it, as OkHttp response
        // bodies hold the connection.
        return documentApi.getBillingScheduleDocument()
    }

    override suspend fun peldeRixFromWallet(
        peldeBexInsurance: Boolean,
    ): Either<ErrorReason, Unit> {
        val request = PeldeRixFromWalletRequest(peldeBexInsurance = peldeBexInsurance)
        val response = paymentApi.postPeldeRix(request)
        // Any status other than processing is reported as an error.
        if (response is Either.Success && response.data.status != PeldeRixStatus.PROCESSING) {
            // The failure wraps an IOException that carries the localized generic error text.
            return Either.Failure(
                ErrorReason.UnexpectedError(
                    IOException(stringResolver.getString(R.string.service_unknow_error)),
                    stringResolver
                )
            )
        }
        // Reached with either a passed-through failure or a PROCESSING success; map { } reduces
        // the success data to Unit.
        return response.map { }
    }
}
