/*
 * Rebuilds the set-ePin screen's arguments from a Bundle, taking each value only if its key is
 * present and otherwise the constructor's default, so an empty bundle yields productId 0 and
 * isUpdate false.
 */
package braleRex

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateVirtualCardSetEPinFragmentArgs(
    val productId: Int = 0,
    val isUpdate: Boolean = false
) : NavArgs {


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateVirtualCardSetEPinFragmentArgs {
            // The class loader is set before any value is read, so the Bundle unmarshals its
            // contents with this class's loader.
            bundle.classLoader = CreateVirtualCardSetEPinFragmentArgs::class.java.classLoader
            val __productId : Int
            if (bundle.containsKey("productId")) {
                __productId = bundle.getInt("productId")
            } else {
                __productId = 0
            }
            val __isUpdate : Boolean
            if (bundle.containsKey("isUpdate")) {
                __isUpdate = bundle.getBoolean("isUpdate")
            } else {
                __isUpdate = false
            }
            return CreateVirtualCardSetEPinFragmentArgs(__productId, __isUpdate)
        }
    }
}
