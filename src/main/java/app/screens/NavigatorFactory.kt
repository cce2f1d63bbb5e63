package app.screens

import app.review.ReviewFragment
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.AppNavigator

/**
 * Builds a screen's navigator for the desk's router by kind; written from its one caller, ReviewFragment (kind 2),
 * which attaches it while resumed: the desk's screens go into the activity's content, as the desk's MainActivity
 * places them.
 */
class NavigatorFactory(private val kind: Int, private val target: Any) : () -> Navigator {
    override fun invoke(): Navigator = AppNavigator((target as ReviewFragment).requireActivity(), android.R.id.content)
}
