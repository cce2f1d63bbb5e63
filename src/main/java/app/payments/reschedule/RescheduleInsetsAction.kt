package app.payments.reschedule

import com.effective.payments.presentation.reschedule.ReschedulePaymentFragment
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.core.utils.applyWindowInsetPadding
import com.effective.payments.databinding.FragmentReschedulePaymentBinding as ListScreenBinding

/**
 * Applies window insets to the screen of [host]: kind 0 handles [ReschedulePaymentFragment], any
 * other kind handles [RegistrationPassportRecoveryFragment].
 */
internal class RescheduleInsetsAction(
  private val host: BaseNavigationFragment,
  private val kind: Int,
) : Function0<Unit> {
  /**
   * Kind must match the concrete type of host, or the cast throws ClassCastException.
   */
  override operator fun invoke(): Unit = when (kind) {
    0 ->     {
      val thisF: ReschedulePaymentFragment = (host as ReschedulePaymentFragment)
      val toolbarBinding: ListScreenBinding = thisF.binding
      // The toolbar gets margins and the content layout gets padding; binding is read while the
      // view exists.
      toolbarBinding.reschedulePaymentMaterialToolbar.applyWindowInsetMargins(1)
      val layoutBinding: ListScreenBinding = thisF.binding
      layoutBinding.contentLayout.applyWindowInsetPadding(2)
      Unit
    }

    else ->     {
      // Both padded views come from the fragment's binding, so this must run while its view
      // exists.
      // RegistrationPassportRecoveryFragment is out of the build (registration-kyc: FragmentPassportRecoveryBinding
      // and its app/recovery/di listeners are in no file), so this kind does nothing until it comes in:
      // val inst: RegistrationPassportRecoveryFragment = (host as RegistrationPassportRecoveryFragment)
      // inst.binding.passportRecoveryAppBarLayout.applyWindowInsetPadding(1)
      // inst.binding.root.applyWindowInsetPadding(2)
      Unit
    }
  }
}
