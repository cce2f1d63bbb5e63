/*
 * Holds optional photo references for passport registration and decides, per language, whether
 * enough of them are present.
 */
package app.registration

import core.storage.LocaleManager.Language
import core.storage.LocaleManager.Language.RussianLanguage

data class PassportPhotos(
  val passportPhoto: String?,
  val registrationPhoto: String?,
  val faceAndPassportPhoto: String?,
  val page19Photo: String?
) {
  /**
   * Russian needs three photos; any other language needs only passportPhoto and
   * faceAndPassportPhoto, and page19Photo is never checked.
   */
  fun isComplete(language: Language): Boolean =
    if (language == RussianLanguage) {
      passportPhoto != null && registrationPhoto != null && faceAndPassportPhoto != null
    } else {
      passportPhoto != null && faceAndPassportPhoto != null
    }

  companion object {
    @JvmField
    val EMPTY = PassportPhotos(null, null, null, null)
  }
}
