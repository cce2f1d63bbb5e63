package payments.schedule.data

import app.network.api.DashboardApi
import app.network.api.PaymentApi
import app.AppType
import bankcard.BankCardDomain
import app.profile.data.BillingScheduleRepository
import documents3.DocumentApi
import pelderix.PeldeRixStatus
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.CardProtectInsuranceMapper
import mapper.EarlyRepaymentDomainMapper
import app.payments.mapping.BankCardMapper
import app.payment.model3.PaymentSchedule
import app.payment.model3.PaymentStringsHolder
import promotion.ProductKind
import core.result.Either
import result.map
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.profile.main.data.entity.PeldeRixFromWalletRequest

/**
 * Each read wraps one API call in a cold flow, so every collection repeats the request.
 */
internal class PaymentsScheduleRepositoryImpl(
    private val paymentScheduleDomainMapper: PaymentStringsHolder,
    private val bankCardMapper: BankCardMapper,
    private val peldeRixDomainMapper: EarlyRepaymentDomainMapper,
    private val peldeBexInsuranceMapper: CardProtectInsuranceMapper,
    private val paymentApi: PaymentApi,
    private val profileApi: DashboardApi,
    private val documentApi: DocumentApi,
    private val stringResolver: StringProvider,
    private val scheduleDataSource: BillingScheduleRepository,
) : PaymentsScheduleRepository {

    override fun getPaymentsScheduleList(): Flow<Either<ErrorReason, PaymentSchedule>> {
        return flow {
            emit(
                paymentApi.fetchBillingSchedule()
                    .map(paymentScheduleDomainMapper::mapFromExternal)
            )
        }
    }

    override fun getCardInfo(): Flow<Either<ErrorReason, BankCardDomain>> {
        return flow {
            emit(paymentApi.fetchCardInfo().map(bankCardMapper))
        }
    }

    override fun getPeldeRixInformation(): Flow<Either<ErrorReason, Boolean>> {
        return flow {
            val response = profileApi.fetchProfileOverview()
            // A failed profile load is reported as Success(false), so this flow never emits a
            // failure.
            val isAvailable = when (response) {
                is Either.Failure -> false
                is Either.Success -> response.data.application?.appType == AppType.LIMIT_BOOST
            }
            emit(Either.Success(isAvailable))
        }
    }

    override fun getRescheduleAvailability(): Flow<Either<ErrorReason, Boolean>> {
        return flow {
            val response = paymentApi.fetchAvailableServices()
            // Same rule as early repayment: failure turns into Success(false), never an error.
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
            // True when the response carries a hold amount; a failed call passes through
            // unchanged.
            emit(response.map { it.holdLoanCurrencyAndValue != null })
        }
    }

    override fun getPaymentsCardState(): Flow<Either<ErrorReason, Boolean>> {
        return flow {
            emit(scheduleDataSource.isAutoPayLoanSwitchEnable())
        }
    }

    override fun getDetailsAvailability(): Flow<Either<ErrorReason, Boolean>> {
        return flow {
            emit(documentApi.getDetailsAvailability())
        }
    }

    /**
     * Unlike the reads above, this is a single suspend call, not a flow.
     */
    override suspend fun getPaymentDetails(): Either<ErrorReason, String> {
        return documentApi.getBillingScheduleDocument()
    }

    override suspend fun peldeRixFromWallet(
        peldeBexInsurance: Boolean,
    ): Either<ErrorReason, Unit> {
        val request = PeldeRixFromWalletRequest(peldeBexInsurance = peldeBexInsurance)
        val response = paymentApi.postPeldeRix(request)
        // Any status other than processing is reported as an error.
        if (response is Either.Success && response.data.status != PeldeRixStatus.PROCESSING) {
            // The request reached the server, but the status is replaced by a generic error built
            // from the string resource.
            return Either.Failure(
                ErrorReason.UnexpectedError(
                    IOException(stringResolver.getString(R.string.service_unknow_error)),
                    stringResolver
                )
            )
        }
        // Drops the response body to Unit; an API failure is returned unchanged.
        return response.map { }
    }
}
