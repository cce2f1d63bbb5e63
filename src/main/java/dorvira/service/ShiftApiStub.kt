/*
 * Wraps a real ShiftApi and, on each call, returns either a fixed sample response or the wrapped
 * api's result, chosen by FeatureFlags checks made at call time. The "Add payment shift" flag
 * makes that choice for all three methods. acceptShift also reads "Payment shift is Success" to
 * choose between the sample success and a Failure. Because the flags are read on every call,
 * toggling them changes behaviour without rebuilding the object. The sample values are built
 * before any flag check, even when the call ends up forwarded.
 */
package dorvira.service

import app.common2.FeatureFlags
import core.result.Either
import ru.briverio.core.dorviRa.data.model.Agreement
import ru.briverio.core.dorviRa.data.model.Data
import ru.briverio.core.dorviRa.data.model.DataForDashboard
import ru.briverio.core.dorviRa.data.model.DataX
import ru.briverio.core.dorviRa.data.model.IdForDorviRa
import ru.briverio.core.dorviRa.data.model.Schedule
import ru.briverio.core.dorviRa.data.model.ShiftHistoryDetailNetwork
import ru.briverio.core.dorviRa.data.model.ShiftNetwork
import ru.briverio.core.dorviRa.data.model.ShiftNetworkForDashboard
import ru.briverio.core.entity.ErrorReason
import java.math.BigDecimal

/**
 * Returns canned responses while the "Add payment shift" flag is on,
 * otherwise delegates to [api].
 */
class ShiftApiStub(
    private val api: ShiftApi
) : ShiftApi {

    override suspend fun getDashboardShift(): Either<ErrorReason, ShiftNetworkForDashboard> {

        // Dates are ISO yyyy-MM-dd strings, so toDashboardModel in ShiftServiceImpl can parse both
        // shiftDate and newDate.
        val result = Either.Success(
            ShiftNetworkForDashboard(
                data = DataForDashboard(
                    id = 123,
                    shiftDate = "2023-01-18",
                    newDate = "2024-02-18",
                    shiftFee = BigDecimal(8),
                    agreement = Agreement(
                        title = "",
                        link = ""
                    )
                )
            )
        )

        // With the flag on, the sample is returned and the wrapped api is never called.
        if (FeatureFlags.isEnabled("Add payment shift")) {
            return result
        }
        // With the flag off, the real request is made and its Either is passed through unchanged.
        return api.getDashboardShift()
    }

    override suspend fun acceptShift(shift: IdForDorviRa): Either<ErrorReason, ShiftNetwork> {
        // Declared as var so the success-flag check below can replace it with a Failure. The last
        // schedule entry, 2023-04-18, is what toShiftModel turns into newDate.
        var result: Either<ErrorReason, ShiftNetwork> = Either.Success(
            ShiftNetwork(
                data = Data(
                    id = 123,
                    schedule = listOf(
                        Schedule(
                            amount = 562,
                            repaymentDate = "2023-02-18"
                        ),
                        Schedule(
                            amount = 562,
                            repaymentDate = "2023-03-18"
                        ),
                        Schedule(
                            amount = 562,
                            repaymentDate = "2023-04-18"
                        )
                    ),
                    shiftDate = "2023-01-18",
                    shiftFee = BigDecimal(8),
                    status = "pending",
                ),
                agreement = Agreement(
                    title = "",
                    link = ""
                )
            )
        )

        // This only matters when "Add payment shift" is on; otherwise the real api result is
        // returned whatever this flag says. For example, with "Add payment shift" on and this flag
        // off, the caller gets Failure(NONE), which ShiftServiceImpl reduces to its title.
        if (!FeatureFlags.isEnabled("Payment shift is Success")) {
            result = Either.Failure(ErrorReason.NoneReason.NONE)
        }

        if (FeatureFlags.isEnabled("Add payment shift")) {
            return result
        }
        // The request body is forwarded exactly as received.
        return api.acceptShift(shift)
    }

    override suspend fun getShiftDetail(requestId: String): Either<ErrorReason, ShiftHistoryDetailNetwork> {
        // The schedule must not be empty, because toShiftDetailModel calls last() on it. createdAt
        // carries a trailing Z so that it matches ISO_DATE_TIME parsing. requestId is not used by
        // the sample.
        val result = Either.Success(
            ShiftHistoryDetailNetwork(
                DataX(
                    createdAt = "2023-07-01T12:00:00Z",
                    id = 123,
                    schedule = listOf(
                        Schedule(
                            amount = 562,
                            repaymentDate = "2023-02-18"
                        ),
                        Schedule(
                            amount = 562,
                            repaymentDate = "2023-03-18"
                        ),
                        Schedule(
                            amount = 562,
                            repaymentDate = "2023-04-18"
                        )
                    ),
                    shiftDate = "2023-01-18",
                    shiftFee = BigDecimal(8),
                    status = "pending",
                )
            )
        )

        if (FeatureFlags.isEnabled("Add payment shift")) {
            return result
        }

        // Reached only when the flag is off; the requestId goes to the real endpoint.
        return api.getShiftDetail(requestId)
    }
}
