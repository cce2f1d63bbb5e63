package callbacks

import androidx.core.graphics.Insets
import androidx.fragment.app.Fragment

/** A sign-up page's system bars (kind 2, the e-mail code page): its view keeps clear of them. */
class WindowInsetsHandler(private val kind: Int, private val fragment: Fragment) : (Insets) -> Unit {
    override fun invoke(insets: Insets) {
        fragment.view?.setPadding(0, insets.top, 0, insets.bottom)
    }
}
