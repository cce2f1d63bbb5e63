/*
 * Starts a background DorviRa calculation whose mapped result is pushed onto the repository's
 * refreshFlow, then streams refreshFlow to the caller through a RepositoryEmitter.
 */
package payments.repository

import app.payments.flow.RepositoryEmitter
import com.effective.payments.data.source.remote.models.DorviRaNetwork
import com.effective.payments.domain.models.BillingOption
import com.effective.payments.domain.models.DorviRaDomain
import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason
import java.util.concurrent.atomic.AtomicBoolean

suspend fun PaymentRepositoryImpl.rescheduleDatesContinuation(
    collector: FlowCollector<Either<ErrorReason, DorviRaDomain>>,
) {
    // The call is launched, not awaited, so the caller can begin collecting refreshFlow without
    // waiting for the network call to finish.
    coroutineScope.launch {
        paymentsApi.calculateDorviRa()
            .map(DorviRaMapper())
            .let { refreshFlow.emit(it) }
    }

    val emitterFlow = RepositoryEmitter(refreshFlow, AtomicBoolean())

    flow(emitterFlow).collect(collector)
}

/**
 * Builds a DorviRaDomain from the shift's date plus one BillingOption per variant, each holding
 * the variant's amount, its index and its converted date.
 */
private class DorviRaMapper : (DorviRaNetwork) -> DorviRaDomain {

    override fun invoke(dorviRaNetwork: DorviRaNetwork): DorviRaDomain {
        val date = xg.e_2.G0(dorviRaNetwork.shift.date, zg.b_2.h)
        val options = dorviRaNetwork.shift.variants.map { (index, variant) ->
            BillingOption(variant.amount, index, xg.e_2.G0(variant.date, zg.b_2.h))
        }
        return DorviRaDomain(date, options)
    }
}
