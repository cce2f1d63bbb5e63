package ru.briverio.core.utils

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/**
 * Edge to edge for a fragment whose views take the system bars' insets themselves: each time the
 * insets change, handleEdgeToEdge gets them.
 */
fun enableEdgeToEdgeForFragment(handleEdgeToEdge: (Insets) -> Unit, fragment: Fragment) {
    fragment.enableEdgeToEdgeForFragment {}
    ViewCompat.setOnApplyWindowInsetsListener(fragment.requireView()) { _, insets ->
        handleEdgeToEdge(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
        insets
    }
}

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

/**
 * The form that takes the fragment first and whose callback gets the system bars' insets on each
 * inset dispatch to the fragment's view.
 */
fun enableEdgeToEdgeWithLightStatusBars(
    fragment: Fragment,
    lightStatusBars: Boolean,
    handleEdgeToEdge: (Insets) -> Unit,
) {
    fragment.enableEdgeToEdgeWithLightStatusBars(lightStatusBars) {
        ViewCompat.setOnApplyWindowInsetsListener(fragment.requireView()) { _, insets ->
            handleEdgeToEdge(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
            insets
        }
    }
}

/**
 * The form that takes the fragment first and whose callback gets the fragment's view and the insets
 * on each inset dispatch to it.
 */
@JvmName("enableEdgeToEdgeWithLightStatusBarsOf")
fun enableEdgeToEdgeWithLightStatusBars(
    fragment: Fragment,
    lightStatusBars: Boolean,
    onInsets: (View, WindowInsetsCompat) -> Unit,
) = fragment.enableEdgeToEdgeWithLightStatusBars(lightStatusBars, onInsets)

/**
 * The form that takes the insets setup as a function object of any result (the gift message page
 * hands in such an object); it runs once, like handleEdgeToEdge.
 */
fun Fragment.enableEdgeToEdgeWithLightStatusBars(
    lightStatusBars: Boolean,
    insets: () -> Any?,
) = enableEdgeToEdgeWithLightStatusBars(lightStatusBars, handleEdgeToEdge = { insets() })
