/*
 * Function object that applies window-inset spacing to a fragment's views, chosen by kind, and
 * always returns Unit.
 */
package app.virtualcard.block

import android.view.View
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.paymentsrou.presentation.OnlyWebViewTelvaVexFragment
import ru.briverio.service.virtualCard.presentation.blockCard.UnblockCardSuccessFragment

/**
 * The kind value decides which concrete fragment type is expected.
 */
class FragmentAction(val fragment: BaseNavigationFragment, val kind: Int) : Function0<Any?> {
  override fun invoke(): Any? = when (kind) {
      0 -> {
          // Kind 0 needs an UnblockCardSuccessFragment; any other kind needs an
          // OnlyWebViewTelvaVexFragment, or the cast throws.
          val unblockFragment = fragment as UnblockCardSuccessFragment
          // Padding goes on the container and margins on the button, with the arguments 1 and 2
          // respectively.
          unblockFragment.binding.unBlockVirtualCardSuccessConstraintLayout.applyWindowInsetPadding(1)
          unblockFragment.binding.unBlockVirtualCardSuccessMaterialButton.applyWindowInsetMargins(2)
          Unit
      }
      else -> {
          // The view is looked up by id in the fragment's root, and requireView throws if there is
          // no view yet.
          val view = (fragment as OnlyWebViewTelvaVexFragment).requireView().findViewById<View>(2131363578)
          view.applyWindowInsetPadding(1)
          Unit
      }
  }
}
