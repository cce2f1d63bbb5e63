package functions

import androidx.core.graphics.Insets
import androidx.fragment.app.Fragment

/** A sign-up page's system bars (kind 2, the phone page): its view keeps clear of them. */
class EdgeToEdgeHandler(private val kind: Int, private val fragment: Fragment) : (Insets) -> Unit {
    override fun invoke(insets: Insets) {
        fragment.view?.setPadding(0, insets.top, 0, insets.bottom)
    }
}
