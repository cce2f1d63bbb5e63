package transferargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The old transfer container's arguments: whether the services list opened it. */
data class TransferContainerArgs(val isFromServices: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferContainerArgs {
            bundle.setClassLoader(TransferContainerArgs::class.java.classLoader)
            return TransferContainerArgs(bundle.getBoolean("isFromServices", false))
        }
    }
}
