package pelderix.success

import android.view.View
import app.peldebex.dialog.PeldeBexInsuranceDialog
import app.pelderix.PeldeRixPeldeBexInsurance
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsSchedulePeldeRixFragment

class DocumentClickListener(
  val fragment: PaymentsSchedulePeldeRixFragment,
  val document: PeldeRixPeldeBexInsurance
): View.OnClickListener {
  /**
   * Opens a new, untagged PeldeBexInsuranceDialog for this document's URL in the fragment's
   * child fragment manager.
   */
  override fun onClick(view: View) {
    val fm = fragment.childFragmentManager
    val dialog = PeldeBexInsuranceDialog()
    dialog.documentUrl = document.documentUrl
    dialog.show(fm, null)
  }
}
