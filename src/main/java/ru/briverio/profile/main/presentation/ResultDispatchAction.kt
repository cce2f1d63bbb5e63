/*
 * One Function1 whose type picks the action. Type 0 finishes an Activity when given true; any
 * other type shows or hides AboutFragment settings rows from a Boolean.
 */
package ru.briverio.profile.main.presentation

import android.app.Activity
import android.view.View
import core.storage.LocaleManager

class ResultDispatchAction(private val type: Int, private val target: Any) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val activity = target as Activity
                // p1 may be null; null and false both leave the activity running.
                val shouldFinish = p1 as Boolean?
                if (shouldFinish == true) {
                    activity.finish()
                }
                return Unit

            }

            else -> {
                val fragment = target as AboutFragment
                // A non-null cast: a null p1 throws here, unlike in type 0.
                val hidden = p1 as Boolean
                val multiLanguage = fragment.multiLanguage
                // Rows change only for Russian; in other languages they keep their state.
                if (multiLanguage.getLanguage() == LocaleManager.Language.RussianLanguage) {
                    val aboutContractSettingsListItemView = fragment.binding.settingsFirst
                    // settingsFirst is visible when not hidden, while settingsThird is hidden
                    // regardless of the flag.
                    aboutContractSettingsListItemView.setVisibility(if (!hidden) View.VISIBLE else View.GONE)
                    val aboutPdSettingsListItemView = fragment.binding.settingsThird
                    aboutPdSettingsListItemView.setVisibility(View.GONE)
                }
                return Unit
            }
        }
    }
}
