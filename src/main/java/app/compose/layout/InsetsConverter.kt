package app.compose.layout

import z2.e_2

/**
 * a, b, c and d map in order to the IntInsets arguments.
 */
internal fun e_2.toInsets() =

    IntInsets(a, b, c, d)
