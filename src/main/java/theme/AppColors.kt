package theme

import androidx.compose.ui.graphics.Color

/** App colours read by the shared composables. */
object AppColors {
    val primaryColor = Color(0xFFFF5A1E)
    val accent = Color(0xFFFF5A1E)
    val buttonColor = Color(0xFFFF5A1E)
    val buttonText = Color(0xFFFFFFFF)
    val textColor = Color(0xFF181D27)
    val textPrimary = Color(0xFF181D27)
    val textSecondary = Color(0xFF717680)
    val fieldBackground = Color(0xFFF5F5F5)
    val indicator = Color(0x00000000)
    val sheetBackground = Color(0xFFFFFFFF)
    val cardBackground = Color(0xFFF9F8F8)
    val headerBackground = Color(0xFFFFFFFF)
}
