package app.navigation4

import androidx.fragment.app.Fragment
import androidx.fragment.app.s_2
import callback.Consumer
import host.ScreenHost
import router.Creator
import search.SearchFragment

internal class ScreenFactoryConsumer : Creator<s_2, Fragment>, Consumer<ScreenHost> {
    override fun create(activity: s_2): Fragment = SearchFragment()
    /**
     * Besides creating the search fragment, this closes the keyboard on the host it is given.
     */
    override fun accept(navigator: ScreenHost) {
        navigator.closeKeyboard()
    }
}
