/*
 * Applies window inset margins, with argument 2, to the sheet's cancel button and returns Unit.
 */
package app.virtualcard.block

import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.service.virtualCard.presentation.blockCard.BlockVirtualCardBottomSheet

class CancelButtonInitializer(val sheet: BlockVirtualCardBottomSheet) : Function0<Any> {
  override fun invoke(): Any {
    sheet.binding.blockVirtualCardCancelMaterialButton.applyWindowInsetMargins(2)
    return Unit
  }
}
