package passport.photos

import core.result.Either
import ru.briverio.core.entity.ErrorReason

interface PassportPhotoHandler {

    /**
     * Both calls suspend and report failure through the returned Either.
     */
    suspend fun getKyc(): Either<ErrorReason, Any>

    suspend fun submitPassport(
        passportPhotos: PassportPhotos
    ): Either<ErrorReason, Unit>
}
