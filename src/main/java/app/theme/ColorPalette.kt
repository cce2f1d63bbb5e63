/*
 * Holds the app's fixed colors as ARGB literals, with alpha in the top byte. ThemedContainer maps
 * ten of them onto Material roles. The default text style reads transparent and cardWhite.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object ColorPalette {
	val primaryBlue: Color = Color(0xFFFF5A1E)
	val secondaryBlue: Color = Color(0xFFFFFFFF)
	val tertiaryBlue: Color = Color(0xFFFFD035)

	val accentOrange: Color = Color(0xFF323232)
	val warningPeach: Color = Color(0xFFE9E9E9)
	val badgeOrange: Color = Color(0xFFFF0000)
	val background: Color = Color(0xFFFFFFFF)

	val surfaceTint: Color = Color(0xFFFFFFFF)
	val successGreen: Color = Color(0xFF323232)
	val overlayGreen: Color = Color(0xFFF9F8F8)

	val errorRed: Color = Color(0xFF323232)
	/**
	 * Alpha 0x32 is 50 of 255, about 20% opacity. cardWhite's alpha 0x96 is 150, about 59%.
	 */
	val highlightYellow: Color = Color(0x32323232)
	val cardWhite: Color = Color(0x96323232)

	val textWhite: Color = Color(0xFFFFFFFF)
	val iconWhite: Color = Color(0xFF000000)
	val linkBlue: Color = Color(0xFFF3F2F2)

	val dividerGray: Color = Color(0xFFFEE4E2)
	val borderGray: Color = Color(0xFFF04438)
	val hintGray: Color = Color(0xFFECECEC)
	val disabledGray: Color = Color(0xFFE5E6E7)
	val subtitleGray: Color = Color(0xFFA4A7AE)
	val captionGray: Color = Color(0xFF525862)
	val placeholderGray: Color = Color(0xFF525B37)

	val shadowBlack: Color = Color(0xFF717680)
	val transparent: Color = Color(0xFF181D27)

	/** Named by the OTP fields (otp/ui) and other screens. */
	val textPrimary: Color = Color(0xFF181D27)
	/** The payment summary's title (app/payment/PaymentSummaryContent). */
	val titleText: Color = Color(0xFF181D27)
	/**
	 * accent and highlight hold the same value, as do textPrimary and titleText. Each one must be
	 * changed on its own.
	 */
	val accent: Color = Color(0xFF1570EF)
	val highlight: Color = Color(0xFF1570EF)
	val stroke: Color = Color(0xFFD5D7DA)
}
