/*
 * Holds four optional passport-related photos as strings; EMPTY has every field null.
 */
package passport.photos

data class PassportPhotos(
    val passportPhoto: String?,
    val registrationPhoto: String?,
    val faceAndPassportPhoto: String?,
    val page19Photo: String?
) {
    companion object {
        val EMPTY = PassportPhotos(null, null, null, null)
    }
}
