/*
 * Provides small spacer helpers: width, height and square gaps, plus a Space extension on both
 * ColumnScope and RowScope that takes its axis from the scope it is called in. Dialog uses the
 * ColumnScope version for the vertical gap between its header and body.
 */
@file:JvmName("Spacers")

package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
@JvmName("WidthSpacer")
fun WidthSpacer(width: Dp) {
    Spacer(modifier = Modifier.width(width))
}

/**
 * A square gap of the given dp, so it spaces a Column and a Row alike.
 */
@Composable
fun DefaultSpacer(padding: Float) {
    // padding is converted with Float.dp, so callers pass a plain number; for example, 8f gives an
    // 8 by 8 dp square.
    Spacer(modifier = Modifier.size(padding.dp))
}

@Composable
@JvmName("HeightSpacer")
fun HeightSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/**
 * The receiver picks the overload: inside a Column, Space(20.dp) adds 20 dp of height, and inside
 * a Row the same call adds 20 dp of width.
 */
@Composable
fun ColumnScope.Space(height: Dp) {
    HeightSpacer(height)
}

@Composable
fun RowScope.Space(width: Dp) {
    WidthSpacer(width)
}
