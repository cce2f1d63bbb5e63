/*
 * Extension that picks one of two generated directions by the current locale language and
 * navigates to it.
 */
package app.navigation

import core.storage.LocaleManager
import androidx.navigation.NavDirections as LanguageDirections

fun Navigator.navigateByLanguage(
    multiLanguage: LocaleManager,
    ruDirections: LanguageDirections,
    roDirections: LanguageDirections
) {
    // Any language other than Russian falls back to the Romanian directions
    val direction = when (multiLanguage.getLanguage()) {
        LocaleManager.Language.RomanianLanguage -> roDirections
        LocaleManager.Language.RussianLanguage -> ruDirections
        else -> roDirections
    }
    // Wrapping the choice in To routes it through the navigator's ordinary directions handling.
    navigate(NavigationCommand.To(direction))
}
