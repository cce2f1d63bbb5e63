package compose.ui.internal

import androidx.compose.material.Typography
import androidx.compose.runtime.staticCompositionLocalOf

/** The text styles of the design system (headings h1-h6, bodies, captions), read by the code entry screen. */
val LocalTypography = staticCompositionLocalOf { Typography() }
