/*
 * Implements PassportPhotoHandler on top of PassportPhotoApi. getKyc fetches the photo status and
 * maps the result through PassportPhotoMapper(1). submitPassport copies the four photos from
 * PassportPhotos into a PassportPhotoRequest and sends it. Both are suspend functions, so they
 * must be called from a coroutine.
 */
package app.factory

import app.keyboard.clicks.PassportPhotoMapper
import app.passport.api.PassportPhotoApi
import core.result.map
import passport.photos.PassportPhotoHandler
import passport.photos.PassportPhotos
import ru.briverio.passport.data.entity.PassportPhotoRequest

class PassportRepositoryImpl(val passportApi: PassportPhotoApi) : PassportPhotoHandler {
    override suspend fun getKyc() = passportApi.fetchPhotoStatus().map(PassportPhotoMapper(1))

    override suspend fun submitPassport(passportPhotos: PassportPhotos) = passportApi.submitPassportPhoto(
        PassportPhotoRequest(
            passportPhotos.passportPhoto,
            passportPhotos.registrationPhoto,
            passportPhotos.faceAndPassportPhoto,
            passportPhotos.page19Photo
        )
    )
}
