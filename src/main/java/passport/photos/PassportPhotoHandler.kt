package passport.photos

interface PassportPhotoHandler {

    /**
     * Both calls suspend and report failure through the returned Result.
     */
    suspend fun loadPhotos(): Result<PassportPhoto>

    suspend fun submitPassport(
        photos: PassportPhoto
    ): Result<Unit>
}
