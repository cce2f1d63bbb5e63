package app.transfer.ui

import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import app.tabs.HomeDetailsAdvanceFragment

/**
 * Kind 0 dispatches Help. Every other kind applies bar insets to the root view of a
 * HomeDetailsAdvanceFragment.
 */
class ViewLayoutTask(val target: BaseNavigationFragment, val kind: Int) :
  Function0<Any> {
  override fun invoke(): Any {
    val owner = target
    when (this.kind) {
      // Kind 0 hands Help to another version's card-page view model (TransferMoneyCardViewModel, in no file):
      // 0 ->
      //   (owner as TransferMoneyCardFragment).transferViewModel
      //     .onAction(TransferMoneyCardViewModel.Action.Help)

      else -> {
        val fragment = owner as HomeDetailsAdvanceFragment
        val root = fragment.binding.root
        root.applyWindowInsetMargins(2)
      }
    }
    return Unit
  }
}
