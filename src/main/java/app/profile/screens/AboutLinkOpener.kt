/*
 * Opens a URL string in a custom tab hosted by the fragment's activity; requireActivity throws if
 * the fragment is not attached when this is invoked.
 */
package app.profile.screens

import android.net.Uri
import ru.briverio.core.utils.openCustomTab
import ru.briverio.profile.main.presentation.AboutFragment

class AboutLinkOpener(private val fragment: AboutFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.requireActivity().openCustomTab(Uri.parse(url))
    }
}
