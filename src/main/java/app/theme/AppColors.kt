package app.theme

import androidx.compose.ui.graphics.Color

/** Colours of the search and scan screens. */
object AppColors {
    val scanTitle = Color(0xFFFFFFFF)
    val fieldText = Color(0xFF181D27)
    val fieldBackground = Color(0xFFF5F5F5)
    val fieldCursor = Color(0xFFFF5A1E)
    val buttonBackground = Color(0xFFFF5A1E)
}
