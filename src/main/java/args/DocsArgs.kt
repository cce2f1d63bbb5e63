package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** DocsFragment's arguments: the kind of sign-up document it shows, or the address of the one it is handed. */
data class DocsArgs(val type: String, val url: String? = null) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocsArgs {
            bundle.setClassLoader(DocsArgs::class.java.classLoader)
            require(bundle.containsKey("type")) { "Required argument \"type\" is missing and does not have an android:defaultValue" }
            return DocsArgs(requireNotNull(bundle.getString("type")) { "Argument \"type\" is marked as non-null but was passed a null value." }, bundle.getString("url"))
        }
    }
}
