/*
 * Holds one referral offer's code, link, term, bonus and texts, with value equality over all six
 * fields.
 */
package app.referral2

class ReferralProgram(
  val code: String,
  val link: String,
  val term: String,
  val referrerBonus: Int,
  val description: String,
  val sharingText: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReferralProgram) return false
    return code == other.code &&
      link == other.link &&
      term == other.term &&
      description == other.description &&
      sharingText == other.sharingText &&
      referrerBonus == other.referrerBonus
  }

  /**
   * Combines the field hashes with the multiplier 31 over the same fields that equals compares, so
   * equal programs get equal hashes; the Int bonus is added directly at the end.
   */
  override fun hashCode(): Int {
    var result = code.hashCode()
    result = result * 31 + link.hashCode()
    result = result * 31 + term.hashCode()
    result = result * 31 + description.hashCode()
    result = result * 31 + sharingText.hashCode()
    return result * 31 + referrerBonus
  }

  override fun toString(): String =
    "ReferralProgram(code=$code, link=$link, term=$term, description=$description, " +
      "sharingText=$sharingText, referrerBonus=$referrerBonus)"
}
