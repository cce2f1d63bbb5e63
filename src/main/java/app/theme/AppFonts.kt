package app.theme

import androidx.compose.ui.text.font.FontFamily

/** The app's font family. */
val AppFontFamily: FontFamily = FontFamily.Default

object AppFonts {
    val fontFamily: FontFamily = AppFontFamily
    val primary: FontFamily = AppFontFamily
    val main: FontFamily = AppFontFamily
}

object Fonts {
    val primary: FontFamily = AppFontFamily
}
