/*
 * Applies window-inset spacing to the AboutFragment's views when invoked: padding on the content
 * layout and margins on both toolbars.
 */
package app.profile.screens

import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.profile.main.presentation.AboutFragment

class AboutLayoutInitializer(private val fragment: AboutFragment) : () -> Unit {

    public override fun invoke() {
        // Window inset setup
        val containerLayout = fragment.binding.contentLayout
        containerLayout.applyWindowInsetPadding(2)

        val toolbar = fragment.binding.toolbar
        toolbar.applyWindowInsetMargins(1)

        // The bottom toolbar gets the same margin argument as the top one.
        val toolbarEurope = fragment.binding.toolbarBottom
        toolbarEurope.applyWindowInsetMargins(1)
    }
}
