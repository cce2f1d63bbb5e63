/*
 * Typed argument holder for the virtual-card help dialog. Its single VirtualCardHelp value has no
 * default, so fromBundle reads it through Bundle.get and a cast, and fails rather than substitute
 * anything.
 */
package app.virtualcard.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.payment.web.NavArgsChecker
import java.io.Serializable
import ru.briverio.service.virtualCard.model.VirtualCardHelp

data class VirtualCardHelpDialogArgs(
    val virtualCardHelp: VirtualCardHelp
) : NavArgs {

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): VirtualCardHelpDialogArgs {
            var virtualCardHelp: ru.briverio.service.virtualCard.model.VirtualCardHelp
            // Three failures are possible: a missing key or a null value throws
            // IllegalArgumentException, and a VirtualCardHelp type that is neither Parcelable nor
            // Serializable throws UnsupportedOperationException.
            if (NavArgsChecker.containsArgument(bundle, "bundle",
                    VirtualCardHelpDialogArgs::class.java, "virtualCardHelp")) {
                if (Parcelable::class.java.isAssignableFrom(VirtualCardHelp::class.java) ||
                    Serializable::class.java.isAssignableFrom(VirtualCardHelp::class.java)) {
                    // A stored value of any other type fails the cast with ClassCastException.
                    virtualCardHelp =
                        (bundle.get("virtualCardHelp") as ru.briverio.service.virtualCard.model.VirtualCardHelp?
                                ?:
                                throw IllegalArgumentException("Argument \"virtualCardHelp\" is marked as non-null but was passed a null value."))
                } else { throw UnsupportedOperationException(VirtualCardHelp::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.") } }
            else {
                throw IllegalArgumentException("Required argument \"virtualCardHelp\" is missing and does not have an android:defaultValue") }
            return VirtualCardHelpDialogArgs(virtualCardHelp)
        }
    }
}
