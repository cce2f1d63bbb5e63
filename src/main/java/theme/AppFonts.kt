package theme

import androidx.compose.ui.text.font.FontFamily

/** The app's font family. */
object AppFonts {
    val fontFamily: FontFamily = FontFamily.Default
    val family: FontFamily = fontFamily
}

object Fonts {
    val main: FontFamily = AppFonts.fontFamily
}
