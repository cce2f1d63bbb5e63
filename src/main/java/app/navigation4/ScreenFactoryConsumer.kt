/*
 * Serves two roles: as a creator it returns a new search fragment on each call, and as a consumer
 * of a screen host it closes that host's keyboard.
 */
package app.navigation4

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.core.util.Consumer
import host.ScreenHost
import com.github.terrakok.cicerone.androidx.Creator
import search.SearchFragment

internal class ScreenFactoryConsumer : Creator<FragmentFactory, Fragment>, Consumer<ScreenHost> {
    override fun create(activity: FragmentFactory): Fragment = SearchFragment()
    override fun accept(navigator: ScreenHost) {
        navigator.closeKeyboard()
    }
}
