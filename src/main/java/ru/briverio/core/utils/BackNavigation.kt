package ru.briverio.core.utils

import androidx.activity.addCallback
import androidx.fragment.app.Fragment

/** Draws the screen edge to edge with the status bar icons as asked; system back runs [onBack]. */
fun Fragment.setupBackNavigation(lightStatusBars: Boolean, onBack: () -> Unit) {
    enableEdgeToEdgeWithLightStatusBars(lightStatusBars) {}
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBack() }
}
