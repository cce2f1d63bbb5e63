/*
 * Holds three optional answers; EMPTY has all of them null.
 */
package app.registration

data class QuizAnswer(
  val lastTrader: String?,
  val lastPurchaseDate: String?,
  val birthDate: String?
) {
  companion object {
    @JvmField
    val EMPTY = QuizAnswer(null, null, null)
  }
}
