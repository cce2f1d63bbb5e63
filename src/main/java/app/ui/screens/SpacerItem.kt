/*
 * Adds a 24 dp vertical gap only when items is non-empty; an empty list draws nothing.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SpacerItem(items: List<Any>) {
    if (items.isNotEmpty()) {
        Spacer(Modifier.height(24.dp))
    }
}
