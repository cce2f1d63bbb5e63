/*
 * Toggles the profile toolbar from the app bar's scroll offset while the fragment is not yet
 * loaded.
 */
package app.profile.screens

import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import ru.briverio.profile.main.presentation.ProfileFragment

class ProfileAppBarOffsetListener(
    private val fragment: ProfileFragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (!fragment.isLoaded) {
            // The offset is 0 when the app bar is fully expanded and negative once it scrolls up,
            // so the toolbar appears as soon as any collapse starts. After isLoaded turns true,
            // the visibility stays as it was last set.
            fragment.binding
                .toolbar.isVisible = verticalOffset < 0
        }
    }
}
