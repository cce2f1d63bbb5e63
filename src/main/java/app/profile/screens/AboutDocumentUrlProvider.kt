/*
 * Picks one of two actions by the type given at construction. For type 0 it reads the
 * AboutFragment's selected language and returns a documents URL for it. Any other type dismisses a
 * BillingScheduleDetailsDownloadDialog and returns Unit.
 */
package app.profile.screens

import androidx.fragment.app.Fragment
import app.ui.components2.BillingScheduleDetailsDownloadDialog
import core.storage.LocaleManager
import ru.briverio.profile.main.presentation.AboutFragment

/**
 * The fragment must be the class the type expects, or the cast in invoke throws
 * ClassCastException.
 */
class AboutDocumentUrlProvider(private val type: Int, private val fragment: Fragment) : Function0<Any> {

    override fun invoke(): Any {
        if (type == 0) {
            val state = (fragment as AboutFragment).multiLanguage.getLanguage()

            // Map language selection to specific URL
            return when (state) {
                // Only these three languages map to a URL. Any other language falls to the else
                // branch and gets an empty string.
                LocaleManager.Language.BulgarianLanguage -> "https://bg.company.example/documents/"
                LocaleManager.Language.PolishLanguage -> "https://pl.company.example/documents/"
                LocaleManager.Language.RomanianLanguage -> "https://ro.company.example/documents/"
                else -> ""
            }
        } else {
             // Dismiss the dialog
             val downloadDialog = fragment as BillingScheduleDetailsDownloadDialog
             downloadDialog.dismiss()
             return Unit
        }
    }
}
