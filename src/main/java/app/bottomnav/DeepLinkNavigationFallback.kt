package app.bottomnav

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

/**
 * The same deferred navigation for links of the app's own scheme, which are never navigated at
 * once.
 */
class DeepLinkNavigationFallback(
    navHostFragment: Fragment,
    navController: NavController,
    uri: Uri,
    fragmentManager: FragmentManager
) : DeepLinkNavigation(navHostFragment, navController, uri, fragmentManager)
