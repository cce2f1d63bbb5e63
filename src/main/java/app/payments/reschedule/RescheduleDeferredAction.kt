package app.payments.reschedule

import androidx.lifecycle.ViewModelProvider
import com.effective.payments.presentation.reschedule.ReschedulePaymentFragment
import com.effective.payments.presentation.reschedule.ReschedulePaymentViewModel

/**
 * Deferred action of the reschedule screen: kind 0 creates the screen's view model for the
 * fragment held in [target]; any other kind runs [target] as a function and returns [Unit].
 */
internal class RescheduleDeferredAction(
  private val kind: Int,
  private val target: Any?,
) : Function0<Any> {
  /**
   * Kind 0 needs a ReschedulePaymentFragment in target and any other kind a Function0, or the cast
   * throws ClassCastException.
   */
  override operator fun invoke(): Any = when (kind) {
    0 ->     {
      val thisF: ReschedulePaymentFragment = target as ReschedulePaymentFragment
      ViewModelProvider(thisF, thisF.viewModelFactory).get(ReschedulePaymentViewModel::class.java)
    }

    else ->     {
      (target as Function0<*>).invoke()
      Unit
    }
  }
}
