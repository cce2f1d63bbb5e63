/*
 * Provides two screen frames built on the Material3 Scaffold. Each has a top app bar with the
 * title and a back arrow that calls onBack, an optional bottom bar and snackbar host, and a white
 * body that fills the screen. The two differ only in how the scaffold's inner padding is used:
 * TopBarLayout applies it to the body itself, while TopBarLayoutWithDefaults hands it to content
 * to apply.
 */
@file:JvmName("TopBarScaffold")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color

/**
 * The opt-in is required because TopAppBar is marked experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarLayout(
    title: String,
    bottomBar: @Composable () -> Unit = {},
    onBack: () -> Unit,
    snackbarHost: @Composable () -> Unit = {},
    content: @Composable () -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // With a null contentDescription, screen readers get no label for the back
                        // button.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        bottomBar = bottomBar,
        snackbarHost = snackbarHost
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // The background comes before the padding in the chain, so white fills the whole body
            // area, while content is laid out inside the padding that keeps it clear of the bars.
            content()
        }
    }
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarLayoutWithDefaults(
    title: String,
    bottomBar: @Composable () -> Unit,
    onBack: () -> Unit,
    snackbarHost: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The bar here matches TopBarLayout's, so a change to one usually needs
                        // the same change in the other.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        bottomBar = bottomBar,
        snackbarHost = snackbarHost
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .fillMaxSize()
        ) {
            // The Box is not padded, so content must apply innerPadding itself, or it will be
            // drawn beneath the top and bottom bars.
            content(innerPadding)
        }
    }
}
