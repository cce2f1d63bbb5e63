package domain

import core.result.Either

/** The billing shifts of the client (impl dorvira/service/ShiftServiceImpl): a shift's details, the one offered, accepting it. */
interface ShiftService {
    suspend fun getShift(requestId: String): Either<String, ShiftDetailModel>

    suspend fun requestShift(): Either<String, ShiftModel>

    suspend fun acceptShift(shiftId: Int): Either<String, ShiftModel>
}
