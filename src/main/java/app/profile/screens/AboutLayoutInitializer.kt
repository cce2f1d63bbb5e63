package app.profile.screens

import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.profile.main.presentation.AboutFragment

class AboutLayoutInitializer(private val fragment: AboutFragment) : () -> Unit {

    public override fun invoke() {
        // Window inset setup
        val containerLayout = fragment.binding.aboutContainerConstraintLayout
        // The container takes insets as padding and the toolbars as margins. Both toolbar variants
        // are set up regardless of which is shown.
        applyWindowInsetPadding(containerLayout, 2)

        val toolbar = fragment.binding.aboutMaterialToolbar
        applyWindowInsetMargins(toolbar, 1)

        val toolbarEurope = fragment.binding.aboutMaterialToolbarEurope
        applyWindowInsetMargins(toolbarEurope, 1)
    }
}
