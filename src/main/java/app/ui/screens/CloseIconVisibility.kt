/*
 * A close icon that clears the search query by passing an empty string to onQueryChange.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Being an AnimatedVisibilityScope extension, it can be called only inside AnimatedVisibility
 * content, as in BankSearchContent.
 */
@Composable
fun AnimatedVisibilityScope.CloseIconVisibility(onQueryChange: (String) -> Unit) {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null,
        modifier = Modifier.clickable { onQueryChange("") }
    )
}
