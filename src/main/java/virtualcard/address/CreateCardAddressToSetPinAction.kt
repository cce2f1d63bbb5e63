/*
 * Navigation directions from the address screen to the PIN setup screen. They require a productId
 * and send isUpdate false unless it is set.
 */
package virtualcard.address

import ru.briverio.virtualcard.R
import android.os.Bundle
import androidx.navigation.NavDirections

public data class CreateCardAddressToSetPinAction(
  public val productId: Int,
  public val isUpdate: Boolean = false,
) : NavDirections {
  public override val actionId: Int = R.id.action_create_card_Address_toSetPin

  /**
   * A new Bundle with both keys is built on each read.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("productId", this.productId)
      result.putBoolean("isUpdate", this.isUpdate)
      return result
    }

  public override fun toString(): String =
    "ActionCreateVirtualCardGetAddressFragmentToCreateVirtualCardSetEPinFragment(productId=$productId, isUpdate=$isUpdate)"
}
