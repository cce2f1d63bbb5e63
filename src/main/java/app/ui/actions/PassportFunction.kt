/*
 * Runs one of two callbacks, chosen by kind. Kind 0 stores the missing passport fields and marks
 * the form Incomplete. Any other kind returns the transfer view model's service detail for a
 * LoanOffer.
 */
package app.ui.actions

import app.ui.bridges.BaseViewModel
import app.lambdas.OldTransferMoneyDetailsViewModel
import ru.briverio.passport.presentation.PassportViewModel
import brareNo.LoanOffer

internal class PassportFunction(
  private val target: BaseViewModel,
  private val kind: Int
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any {
    when (kind) {
      0 -> {
        this.target as PassportViewModel
        val missing = p1 as List<PassportViewModel.MissingField>
        this.target.missingFieldsFlow.value = missing
        val flow = this.target.formStateFlow
        // Retries compareAndSet until it succeeds, so a form-state change made between the read
        // and the write is retried, not lost.
        while (true) {
          val current = flow.value
          if (flow.compareAndSet(current, PassportViewModel.FormState.Incomplete)) {
            break
          }
        }

        return Unit
      }

      else -> {
        this.target as OldTransferMoneyDetailsViewModel
        return this.target.createServiceDetail(p1 as LoanOffer)
      }
    }
  }
}
