package ru.briverio.profile.main.presentation

import android.view.View
import app.navigation.NavigationCommand

/**
 * One click listener for three screens, chosen by type. Any type other than 0 or 1 is treated as
 * AboutFragment.
 */
class ClickDispatchListener(private val type: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // Hc.WebPageActivity, a screen in no file that nothing starts: kept as a comment.
            0 -> {
                // (target as WebPageActivity).viewModel.onActionClick()
            }

            // Another version of SuccessSettingsFragment (its view model private here, with no navigator;
            // the fragment builds no such listener): kept as a comment.
            1 -> {
                // val value = (target as SuccessSettingsFragment).viewModel
                // value.navigator.navigate(NavigationCommand.Back)
            }

            else -> {
                val fragment = target as AboutFragment
                fragment.viewModel.navigator.navigate(NavigationCommand.Back)
            }
        }
    }
}
