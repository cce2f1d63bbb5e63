package ru.briverio.core.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/**
 * The form of enableEdgeToEdgeWithLightStatusBars whose callback reads the insets: it runs on each
 * inset dispatch to the fragment's view, with that view and the insets.
 */
fun Fragment.enableEdgeToEdgeWithLightStatusBars(
    lightStatusBars: Boolean,
    onInsets: (View, WindowInsetsCompat) -> Unit,
) {
    enableEdgeToEdgeWithLightStatusBars(lightStatusBars) {
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, insets ->
            onInsets(view, insets)
            insets
        }
    }
}
