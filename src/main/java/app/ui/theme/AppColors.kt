package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Colours of the coupon sheets and the code entry screen. */
object AppColors {
    val text = Color(0xFF181D27)
    val placeholder = Color(0xFF717680)
    val container = Color(0xFFF5F5F5)
    val cardBackground = Color(0xFFF9F8F8)
    val indicatorSelected = Color(0xFFFF5A1E)
    val indicatorUnselected = Color(0xFFD5D7DA)
}
