package ru.briverio.core.utils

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
