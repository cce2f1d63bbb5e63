package sms.confirmation.nav

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** Goes up in the fragment's navigation graph; the kind names the screen that listens. */
class NavigateUpListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
