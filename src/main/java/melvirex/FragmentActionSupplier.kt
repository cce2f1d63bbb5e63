package melvirex

import androidx.fragment.app.Fragment
import ru.briverio.core.utils.applyWindowInsetMargins

/** Edge-to-edge callback of a confirmation screen (kind 2): its root keeps clear of the system bars. */
class FragmentActionSupplier(val kind: Int, val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.requireView().applyWindowInsetMargins(519)
    }
}
