/*
 * Implements ShiftService on top of ShiftApi and turns each Either from the network into Either of
 * a String or a domain model. On a Failure, the result is the ErrorReason title. On a Success, the
 * data goes through a private mapper that parses the string dates with threetenbp ISO formatters.
 * Every public method wraps both the call and the mapping in a try/catch on Throwable. A thrown
 * network error or a date parse error therefore becomes a Failure carrying the exception message,
 * or "error" when the message is null.
 */
package dorvira.service

import domain.ShiftDetailModel
import domain.ShiftModel
import domain.ShiftService
import core.result.Either
import ru.briverio.core.dorviRa.data.model.IdForDorviRa
import ru.briverio.core.dorviRa.data.model.ShiftHistoryDetailNetwork
import ru.briverio.core.dorviRa.data.model.ShiftNetwork
import ru.briverio.core.dorviRa.data.model.ShiftNetworkForDashboard

/**
 * Any ShiftApi can be passed here, including ShiftApiStub.
 */
class ShiftServiceImpl(
    private val api: ShiftApi
) : ShiftService {

    /**
     * Unlike toDashboardModel, which parses newDate from the response, this mapping takes newDate
     * from the last schedule entry, or today when the schedule is empty.
     */
    private fun toShiftModel(response: ShiftNetwork): ShiftModel {
        // A shiftDate that is not yyyy-MM-dd throws here; the caller's catch turns that into a
        // Failure.
        return ShiftModel(
            id = response.data.id,
            shiftDate = org.threeten.bp.LocalDate.parse(response.data.shiftDate, org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE),
            shiftFee = response.data.shiftFee,
            newDate = response.data.schedule.lastOrNull()?.let {
                // With the sample schedule, the last repaymentDate "2023-04-18" becomes newDate
                // 2023-04-18.
                org.threeten.bp.LocalDate.parse(it.repaymentDate, org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE)
            } ?: org.threeten.bp.LocalDate.now(),
            title = response.agreement.title,
            link = response.agreement.link,
        )
    }

    /**
     * Here the agreement is nested inside data, while in ShiftNetwork it sits on the response
     * itself.
     */
    private fun toDashboardModel(response: ShiftNetworkForDashboard): ShiftModel {
        return ShiftModel(
            id = response.data.id,
            shiftDate = org.threeten.bp.LocalDate.parse(response.data.shiftDate, org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE),
            shiftFee = response.data.shiftFee,
            newDate = org.threeten.bp.LocalDate.parse(response.data.newDate, org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE),
            title = response.data.agreement.title,
            link = response.data.agreement.link,
        )
    }

    /**
     * Differs from toShiftModel: an empty schedule makes last() throw NoSuchElementException, and
     * getShift reports it as a Failure with that exception's message.
     */
    private fun toShiftDetailModel(response: ShiftHistoryDetailNetwork): ShiftDetailModel {

        return ShiftDetailModel(
            id = response.data.id,
            shiftDate = org.threeten.bp.LocalDate.parse(response.data.shiftDate, org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE),
            shiftFee = response.data.shiftFee,
            newDate = org.threeten.bp.LocalDate.parse(
                response.data.schedule.last().repaymentDate,
                org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE
            ),
            createdAt = org.threeten.bp.LocalDateTime.parse(response.data.createdAt, org.threeten.bp.format.DateTimeFormatter.ISO_DATE_TIME),
        )
    }

    override suspend fun getShift(requestId: String): Either<String, ShiftDetailModel> {
        return try {
            val result = api.getShiftDetail(requestId = requestId)
            // This return exits the function directly from inside the try, so mapping exceptions
            // still reach the catch.
            return when (result) {
                is Either.Failure -> Either.Failure(result.error.title)
                is Either.Success -> Either.Success(toShiftDetailModel(result.data))
            }
        } catch (e: Throwable) {
            Either.Failure(e.message ?: "error")
        }
    }

    /**
     * No id is sent; the dashboard endpoint decides which shift comes back.
     */
    override suspend fun requestShift(): Either<String, ShiftModel> {
        return try {
            val result = api.getDashboardShift()
            return when (result) {
                is Either.Failure -> Either.Failure(result.error.title)
                is Either.Success -> Either.Success(toDashboardModel(result.data))
            }
        } catch (e: Throwable) {
            Either.Failure(e.message ?: "error")
        }
    }

    /**
     * The Int id is wrapped in IdForDorviRa to form the request body.
     */
    override suspend fun acceptShift(shiftId: Int): Either<String, ShiftModel> {
        return try {
            // The result is bound as the when subject so that each branch can read error or data
            // after the smart cast.
            when (val result =
                api.acceptShift(shift = IdForDorviRa(id = shiftId))) {
                is Either.Failure -> Either.Failure(result.error.title)
                is Either.Success -> Either.Success(toShiftModel(result.data))
            }
        } catch (e: Throwable) {
            Either.Failure(e.message ?: "error")
        }
    }
}
