package com.effective.payments.presentation

import android.os.Bundle
import androidx.core.os.bundleOf
import app.navigation.NavigationCommand
import app.navigation.Navigator

/** The payment flow's screens as commands of the app's navigator. */
internal object Screens {
    /** The text and information dialogs are in no file, so there is no screen to open. */
    fun dialog(args: Bundle): NavigationCommand? = null

    /** Leaves the payment flow for the dashboard it started from. */
    fun finishFlow(): NavigationCommand = NavigationCommand.BackTo()
}

internal fun Navigator.back() = navigate(NavigationCommand.Back)

internal fun Navigator.openScreen(command: NavigationCommand?) {
    command?.let(::navigate)
}

internal class TextDialogFragmentArgs(val text: String) {
    fun toBundle() = bundleOf("text" to text)
}

internal class InformationDialogFragmentArgs {
    fun toBundle() = Bundle()
}
