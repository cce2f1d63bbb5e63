package app.theme

import p1.M_2

/**
 * Properties initialise in declaration order on first access; ThemedContainer passes them to x_2.d
 * positionally, so argument order there decides each role.
 */
object ColorPalette {
	val primaryBlue: Long = M_2.c(0xFFFF5A1E)
	val secondaryBlue: Long = M_2.c(0xFFFFFFFF)
	val tertiaryBlue: Long = M_2.c(0xFFFFD035)

	val accentOrange: Long = M_2.c(0xFF323232)
	val warningPeach: Long = M_2.c(0xFFE9E9E9)
	val badgeOrange: Long = M_2.c(0xFFFF0000)
	val background: Long = M_2.c(0xFFFFFFFF)

	val surfaceTint: Long = M_2.c(0xFFFFFFFF)
	val successGreen: Long = M_2.c(0xFF323232)
	val overlayGreen: Long = M_2.c(0xFFF9F8F8)

	val errorRed: Long = M_2.c(0xFF323232)
	/**
	 * highlightYellow is the only entry built through b rather than c; keep that call if its value
	 * changes.
	 */
	val highlightYellow: Long = M_2.b(0x32323232)
	val cardWhite: Long = M_2.c(0x96323232)

	val textWhite: Long = M_2.c(0xFFFFFFFF)
	val iconWhite: Long = M_2.c(0xFF000000)
	val linkBlue: Long = M_2.c(0xFFF3F2F2)

	val dividerGray: Long = M_2.c(0xFFFEE4E2)
	val borderGray: Long = M_2.c(0xFFF04438)
	val hintGray: Long = M_2.c(0xFFECECEC)
	val disabledGray: Long = M_2.c(0xFFE5E6E7)
	val subtitleGray: Long = M_2.c(0xFFA4A7AE)
	val captionGray: Long = M_2.c(0xFF525862)
	val placeholderGray: Long = M_2.c(0xFF525B37)

	val shadowBlack: Long = M_2.c(0xFF717680)
	val transparent: Long = M_2.c(0xFF181D27)
}
