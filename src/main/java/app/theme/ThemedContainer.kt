package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

object ThemedContainer {

	/**
	 * Ten palette entries by role; swapping any two silently changes the theme rather than
	 * failing to compile.
	 */
	val theme: ColorScheme = lightColorScheme(
		primary = ColorPalette.primaryBlue,
		onPrimary = ColorPalette.secondaryBlue,
		secondary = ColorPalette.tertiaryBlue,
		onSecondary = ColorPalette.accentOrange,
		background = ColorPalette.overlayGreen,
		onBackground = ColorPalette.errorRed,
		surface = ColorPalette.surfaceTint,
		onSurface = ColorPalette.successGreen,
		error = ColorPalette.badgeOrange,
		onError = ColorPalette.background
	)

	@Composable
	fun ThemedContent(content: @Composable () -> Unit) {
		MaterialTheme(colorScheme = theme, content = content)
	}
}
