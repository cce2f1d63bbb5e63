/*
 * Describes one navigation step from the credit rating fragment to its confirm dialog, carrying
 * one report id. The navigation component reads actionId for the destination and arguments for the
 * payload, while equality, hash and text form depend only on reportId.
 */
package app.creditrating

import android.os.Bundle
import ru.briverio.lorvarix.R
import androidx.navigation.NavDirections

public class ActionToConfirmDialog(
  public val reportId: Int,
) : NavDirections {
  public override val actionId: Int = R.id.actionCreditRatingFragmentToCreditRatingConfirmDialog

  public override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      // Each read builds a new Bundle, and the dialog must read the id under the key "reportId".
      val result = Bundle()
      result.putInt("reportId", this.reportId)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionToConfirmDialog

    if (reportId != other.reportId) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = reportId.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionCreditRatingFragmentToCreditRatingConfirmDialog(reportId=$reportId)"
}
