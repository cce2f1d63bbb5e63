package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** DocsFragment's argument: the kind of sign-up document it shows. */
data class DocsArgs(val type: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocsArgs {
            bundle.setClassLoader(DocsArgs::class.java.classLoader)
            require(bundle.containsKey("type")) { "Required argument \"type\" is missing and does not have an android:defaultValue" }
            return DocsArgs(requireNotNull(bundle.getString("type")) { "Argument \"type\" is marked as non-null but was passed a null value." })
        }
    }
}
