package app.views

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Click listeners merged in one class, chosen by kind; target must be the type its kind casts to.
 * Kind 1, the one a file constructs, is the e-mail confirmation's toolbar arrow: it runs the same
 * back callback as the system back.
 */
class NavigationClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> (target as Fragment).requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
