package stretch

import core.result.Either
import ru.briverio.core.domain.model.StretchFinalizeResponse
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.stretch.data.entity.ContentResponse
import ru.briverio.service.stretch.data.entity.StretchInfoResponse

/**
 * The stretch API as its implementer (app/stretch/StretchRepositoryImpl) and the stretch view models' continuations
 * use it: calculate, recalculate for the chosen headers, finalize, the agreement's PDF. (stretch/StretchApi.kt is
 * another version, out of the build.)
 */
interface StretchApi {
    suspend fun calculateStretch(): Either<ErrorReason, StretchInfoResponse>

    suspend fun updateStretch(items: ArrayList<Int>): Either<ErrorReason, StretchInfoResponse>

    suspend fun stretchFinalize(ids: List<Int>, id: Int): Either<ErrorReason, StretchFinalizeResponse>

    suspend fun getBase64FilePdf(ids: List<Int>, id: Int): ContentResponse?
}
