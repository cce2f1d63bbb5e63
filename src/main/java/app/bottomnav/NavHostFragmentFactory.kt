package app.bottomnav

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import ru.briverio.lorvarix.R

/**
 * The bottom bar's hosts: one NavHostFragment per tab, found by its tag or added (detached from
 * nothing, shown) into the main screen's host container.
 */
object NavHostFragmentFactory {
    fun create(fragmentManager: FragmentManager, tag: String, navGraphId: Int): NavHostFragment {
        (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
        val navHostFragment = NavHostFragment.create(navGraphId)
        fragmentManager.beginTransaction()
            .add(R.id.main_nav_host, navHostFragment, tag)
            .commitNow()
        return navHostFragment
    }
}
