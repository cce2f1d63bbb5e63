package app.bottomnav

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

/**
 * Navigates the tab's controller to a deep link once its host fragment resumes, then removes
 * itself.
 */
open class DeepLinkNavigation(
    private val navHostFragment: Fragment,
    private val navController: NavController,
    private val uri: Uri,
    private val fragmentManager: FragmentManager
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        if (f !== navHostFragment) return
        fragmentManager.unregisterFragmentLifecycleCallbacks(this)
        navController.navigate(uri)
    }
}
