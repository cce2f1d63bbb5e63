package ru.briverio.core.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment

/** A sheet drawn behind the system bars: its root (read through root) is padded by the navigation bar's inset. */
fun enableEdgeToEdgeForBottomSheet(root: () -> View, fragment: DialogFragment) {
    fragment.dialog?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
    val view = root()
    ViewCompat.setOnApplyWindowInsetsListener(view, PaddingInsetsListener(WindowInsetsCompat.Type.navigationBars(),
        view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
}
