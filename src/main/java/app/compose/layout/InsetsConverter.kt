/*
 * Copies a, b, c and d of an androidx Insets, in that order, into an IntInsets.
 */
package app.compose.layout

import androidx.core.graphics.Insets

internal fun Insets.toInsets() =

    IntInsets(a, b, c, d)
