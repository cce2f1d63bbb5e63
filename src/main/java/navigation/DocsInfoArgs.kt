package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the gift card's document page: the document's file name, the path it is served under and the page's title. */
data class DocsInfoArgs(val fileName: String, val path: String, val title: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("fileName", fileName)
        putString("path", path)
        putString("title", title)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocsInfoArgs {
            bundle.classLoader = DocsInfoArgs::class.java.classLoader
            return DocsInfoArgs(
                requireNotNull(bundle.getString("fileName")) { "Argument \"fileName\" is missing" },
                requireNotNull(bundle.getString("path")) { "Argument \"path\" is missing" },
                bundle.getString("title").orEmpty()
            )
        }
    }
}
