package ru.briverio.core.utils

import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Draws the screen behind transparent system bars with light or dark icons, and hands the system
 * back press to onBack while the screen's view lives.
 */
fun Fragment.setBottomBarColor(isLight: Boolean, onBack: () -> Unit) {
    requireActivity().window.applyEdgeToEdge(lightStatusBars = isLight, lightNavigationBars = isLight) {}
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBack() }
}

/** Hands the sheet's back press to onBack while the sheet's view lives. */
fun setupBottomBar(onBack: () -> Unit, fragment: DialogFragment) {
    (fragment.requireDialog() as ComponentDialog).onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner) { onBack() }
}
