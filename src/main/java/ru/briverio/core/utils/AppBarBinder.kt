/*
 * Registers an AppBarHolder as a lifecycle observer, first wrapping the app bar, container and
 * title in weak references.
 */
package ru.briverio.core.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.android.material.appbar.AppBarLayout
import java.lang.ref.WeakReference

fun AppBarLayout.bindAppBarLayout(
    lifecycle: Lifecycle,
    container: View,
    titleView: View
) {
    lifecycle.addObserver(
        AppBarHolder(
            WeakReference(this),
            WeakReference(container),
            WeakReference(titleView)
        )
    )
}
